package app.player;

import com.ixtedex.video.feature.player.VideoPlayerActivity;

import player.control.ToolBarControl;

/**
 * Listener for toolbar back press actions.
 */
public final class PlayerBackPressListener extends ToolBarControl.ToolBarActionListener {
    public final VideoPlayerActivity activity;

    public PlayerBackPressListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        activity.onBackPressed();
    }

    /**
     * A cancelled back press has no effect; only onBackPressed reaches the activity.
     */
    @Override
    public final void onBackPressedCancel() {
    }
}
