/*
 * Wraps one android.media.MediaPlayer behind the AbstractMediaPlayer calls, forwarding each call
 * to it and passing its prepared, completion and error events on to listener whenever listener is
 * set.
 */
package com.android.iplayer.media.core;

import android.content.Context;
import android.media.PlaybackParams;
import android.os.Build;
import android.view.Surface;

import com.android.iplayer.base.AbstractMediaPlayer;

import java.io.IOException;

/**
 * Stand-in for iPlayer's default decoder (not served here), over android.media.MediaPlayer.
 */
public class MediaPlayer extends AbstractMediaPlayer {
    private final android.media.MediaPlayer player = new android.media.MediaPlayer();

    public MediaPlayer(Context context) {
        player.setOnPreparedListener(mp -> {
            if (listener != null) {
                listener.onPrepared();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onError(what, extra);
            }
            return true;
        });
    }

    @Override
    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void seekTo(long position) {
        player.seekTo((int) position);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public void setVolume(float volume) {
        player.setVolume(volume, volume);
    }

    /** Applied only while playing: on a paused player a new speed would start it. */
    @Override
    public void setSpeed(float speed) {
        if (Build.VERSION.SDK_INT >= 23 && player.isPlaying()) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public void release() {
        player.release();
    }
}
