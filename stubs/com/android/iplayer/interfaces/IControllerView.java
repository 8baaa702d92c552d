package com.android.iplayer.interfaces;

import android.view.View;

import com.android.iplayer.controller.ControlWrapper;
import com.android.iplayer.model.PlayerState;

/**
 * Stand-in for iPlayer's control widget interface (not served here): what the controller tells
 * each widget it holds.
 */
public interface IControllerView {
    void setPlayer(ControlWrapper wrapper);

    String getTarget();

    void setTarget(String target);

    View getView();

    void onStateChanged(PlayerState state, String message);

    void onProgressUpdate(long position, long duration);

    void onOrientationChanged(int orientation);

    void toggleControls();

    void showControls(boolean animate);

    void hideControls(boolean animate);

    void setMuteIcon(boolean mute);

    /** Told after the picture's mirroring changed. */
    void onMirror();

    void onPause();

    void onResume();

    void onRelease();
}
