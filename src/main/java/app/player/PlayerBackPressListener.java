/*
 * Toolbar action listener that forwards the toolbar's back press to the activity's onBackPressed
 * and ignores a cancelled back press.
 */
package app.player;

import com.ixtedex.video.feature.player.VideoPlayerActivity;

import com.android.iplayer.widget.controls.ControlToolBarView;

/**
 * Listener for toolbar back press actions.
 */
public final class PlayerBackPressListener extends ControlToolBarView.ToolBarActionListener {
    public final VideoPlayerActivity activity;

    public PlayerBackPressListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        activity.onBackPressed();
    }

    @Override
    public final void onBackPressedCancel() {
    }
}
