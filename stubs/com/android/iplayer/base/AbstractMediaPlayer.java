package com.android.iplayer.base;

import android.view.Surface;

/**
 * Stand-in for iPlayer's decoder base (not served here): what the player asks of a decoder, and
 * the events it reports back.
 */
public abstract class AbstractMediaPlayer {

    /** Decoder events. */
    public interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);
    }

    protected Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public abstract void setDataSource(String path) throws java.io.IOException;

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract void seekTo(long position);

    public abstract boolean isPlaying();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setVolume(float volume);

    public abstract void setSpeed(float speed);

    public abstract void setLooping(boolean looping);

    public abstract void setSurface(Surface surface);

    public abstract void reset();

    public abstract void release();
}
