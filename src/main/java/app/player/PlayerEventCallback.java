/*
 * Player event listener for the video player activity. It creates the media player bound to the
 * activity and finishes the activity once playback reaches the completion state; all other states
 * are ignored.
 */
package app.player;

import com.ixtedex.video.feature.player.VideoPlayerActivity;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.listener.OnPlayerEventListener;
import com.android.iplayer.media.core.MediaPlayer;
import com.android.iplayer.model.PlayerState;

/**
 * Supplies the media player for the activity and finishes it once playback completes.
 */
public final class PlayerEventCallback extends OnPlayerEventListener {
    public final VideoPlayerActivity activity;

    public PlayerEventCallback(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(PlayerState playerState) {
        if (playerState == PlayerState.STATE_COMPLETION) {
            activity.finish();
        }
    }

    @Override
    public final AbstractMediaPlayer createPlayer() {
        // Each call builds a new MediaPlayer with the activity as its context.
        return new MediaPlayer(activity);
    }
}
