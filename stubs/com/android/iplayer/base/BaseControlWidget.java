/*
 * Every callback here has an empty body and isControllerVisible always answers false, so a widget
 * works only through its own overrides. The constructor calls getLayoutId and bindViews before a
 * subclass's field initializers run. scheduleHide reposts hideControls(true), which does nothing
 * unless overridden.
 */
package com.android.iplayer.base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.android.iplayer.controller.ControlWrapper;
import com.android.iplayer.interfaces.IControllerView;
import com.android.iplayer.model.PlayerState;

/**
 * Stand-in for iPlayer's BaseControlWidget (not served here): a control widget built from its
 * layout, with the layer show/hide and auto-hide helpers the widgets use.
 */
public abstract class BaseControlWidget extends FrameLayout implements IControllerView {
    public ControlWrapper playback;
    private String target;
    private final Runnable hideTask = () -> hideControls(true);

    public BaseControlWidget(Context context) {
        super(context);
        inflate(context, getLayoutId(), this);
        bindViews();
    }

    public abstract int getLayoutId();

    public abstract void bindViews();

    @Override
    public void setPlayer(ControlWrapper wrapper) {
        playback = wrapper;
    }

    @Override
    public String getTarget() {
        return target;
    }

    @Override
    public void setTarget(String target) {
        this.target = target;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(PlayerState state, String message) {
    }

    @Override
    public void onProgressUpdate(long position, long duration) {
    }

    @Override
    public void onOrientationChanged(int orientation) {
    }

    @Override
    public void toggleControls() {
    }

    @Override
    public void showControls(boolean animate) {
    }

    @Override
    public void hideControls(boolean animate) {
    }

    @Override
    public void setMuteIcon(boolean mute) {
    }

    @Override
    public void onMirror() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onRelease() {
    }

    public boolean isControllerVisible() {
        return false;
    }

    public void updateMuteIcon() {
    }

    public void resetViews() {
    }

    public void showLayer() {
        setVisibility(VISIBLE);
    }

    public void hideLayer() {
        setVisibility(GONE);
    }

    public boolean isLayerHidden() {
        return getVisibility() != VISIBLE;
    }

    public boolean isAutoHide() {
        return true;
    }

    public long getAnimationDuration() {
        return 300L;
    }

    /** Hides the controls 5 s from now, unless scheduled again before. */
    public void scheduleHide() {
        removeCallbacks(hideTask);
        if (isAutoHide()) {
            postDelayed(hideTask, 5000L);
        }
    }
}
