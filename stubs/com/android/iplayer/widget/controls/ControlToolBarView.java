package com.android.iplayer.widget.controls;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;
import com.ixtedex.yvplayer.R;

/**
 * Stand-in for iPlayer's toolbar widget (not served here): a top bar with back, title, window and
 * menu buttons (layout player_control_toolbar) that comes and goes with the other controls. Back
 * leaves fullscreen first (the listener hears a cancelled back), else tells the listener.
 */
public class ControlToolBarView extends BaseControlWidget implements View.OnClickListener {

    /** Told of the back button. */
    public abstract static class ToolBarActionListener {
        public void onBackPressed() {
        }

        public void onBackPressedCancel() {
        }
    }

    public boolean showBackButton;
    private ToolBarActionListener listener;
    private TextView titleView;

    public ControlToolBarView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_control_toolbar;
    }

    @Override
    public void bindViews() {
        titleView = findViewById(R.id.controller_title_tv);
        findViewById(R.id.controller_title_back).setOnClickListener(this);
    }

    public void setOnToolBarActionListener(ToolBarActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (playback != null && playback.player != null && playback.player.orientation == 1) {
            playback.player.exitFullScreen();
            if (listener != null) {
                listener.onBackPressedCancel();
            }
        } else if (listener != null) {
            listener.onBackPressed();
        }
    }

    @Override
    public void onStateChanged(PlayerState state, String message) {
        if (state == PlayerState.STATE_START && playback != null && playback.callback != null) {
            titleView.setText(playback.callback.title);
        }
    }

    @Override
    public void toggleControls() {
        if (isLayerHidden()) {
            showLayer();
            scheduleHide();
        } else {
            hideLayer();
        }
    }

    @Override
    public void hideControls(boolean animate) {
        hideLayer();
    }
}
