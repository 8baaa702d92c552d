package app.player;

import com.ixtedex.video.feature.player.VideoPlayerActivity;

import core.AbstractMediaPlayer;

import listener.PlayerEventAdapter;

import media.MediaPlayerImpl;

import state.PlaybackState;

/**
 * Supplies the media player for the activity and finishes it once playback completes.
 */
public final class PlayerEventCallback extends PlayerEventAdapter {
    public final VideoPlayerActivity activity;

    public PlayerEventCallback(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(PlaybackState playerState) {
        // Only completion finishes the activity; every other state leaves it open.
        if (playerState == PlaybackState.STATE_COMPLETION) {
            activity.finish();
        }
    }

    @Override
    public final AbstractMediaPlayer createPlayer() {
        VideoPlayerActivity activity = this.activity;
        return new MediaPlayerImpl(activity);
    }
}
