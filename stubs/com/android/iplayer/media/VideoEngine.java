package com.android.iplayer.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.base.BasePlayer;
import com.android.iplayer.media.core.MediaPlayer;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.widget.view.MediaTextureView;

/**
 * Stand-in for iPlayer's playback core (not served here): drives one decoder for its player, keeps
 * the state, mute, mirror, speed and loop settings, ticks progress and reports each state to the
 * player's controller and listener.
 */
public class VideoEngine implements AbstractMediaPlayer.Listener {
    private static Context appContext;

    public PlayerState state = PlayerState.STATE_RESET;
    public boolean muted;
    public boolean isMirror;
    public boolean loop;
    public float speed = 1.0f;
    public long progressInterval = 1000L;
    public MediaTextureView renderView;
    private final BasePlayer owner;
    private AbstractMediaPlayer decoder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (decoder != null && isReady()) {
                owner.dispatchProgress(decoder.getCurrentPosition(), decoder.getDuration());
                handler.postDelayed(this, progressInterval);
            }
        }
    };

    public VideoEngine(BasePlayer owner) {
        this.owner = owner;
        appContext = owner.getContext().getApplicationContext();
    }

    /** The string of resId, or the given text when there is no context or no such string. */
    public static String getString(int resId, String defaultText) {
        try {
            return appContext.getString(resId);
        } catch (RuntimeException e) {
            return defaultText;
        }
    }

    /** Opens the path and plays it once prepared. */
    public void start(String path) {
        if (decoder == null) {
            decoder = owner.createDecoder();
            decoder.setListener(this);
        }
        decoder.reset();
        if (renderView == null) {
            renderView = new MediaTextureView(owner.getContext(), this);
            owner.addView(renderView, 0);
        } else if (renderView.surface != null) {
            decoder.setSurface(renderView.surface);
        }
        try {
            decoder.setDataSource(path);
            decoder.setLooping(loop);
            decoder.setVolume(muted ? 0f : 1f);
            dispatchState(PlayerState.STATE_PREPARE, "");
            decoder.prepareAsync();
        } catch (Exception e) {
            dispatchState(PlayerState.STATE_ERROR, String.valueOf(e.getMessage()));
        }
    }

    /** Called by the render view once its surface exists. */
    public void setSurface(Surface surface) {
        if (decoder != null) {
            decoder.setSurface(surface);
        }
    }

    @Override
    public void onPrepared() {
        decoder.start();
        decoder.setSpeed(speed);
        dispatchState(PlayerState.STATE_START, "");
        startProgress();
    }

    @Override
    public void onCompletion() {
        stopProgress();
        dispatchState(PlayerState.STATE_COMPLETION, "");
    }

    @Override
    public void onError(int what, int extra) {
        stopProgress();
        dispatchState(PlayerState.STATE_ERROR, "error " + what + "/" + extra);
    }

    public boolean isReady() {
        switch (state) {
            case STATE_BUFFER:
            case STATE_START:
            case STATE_PAUSE:
            case STATE_ON_PAUSE:
            case STATE_PLAY:
            case STATE_ON_PLAY:
                return true;
            default:
                return false;
        }
    }

    public boolean isPlaying() {
        return decoder != null && isReady() && decoder.isPlaying();
    }

    /** Pauses; byUser false marks a pause of the screen (onPause), which resume() undoes. */
    public void pause(boolean byUser) {
        if (isPlaying()) {
            decoder.pause();
            stopProgress();
            dispatchState(byUser ? PlayerState.STATE_PAUSE : PlayerState.STATE_ON_PAUSE, "");
        }
    }

    /** Plays on after a pause of the screen; a pause by the user stays. */
    public void resume() {
        if (state == PlayerState.STATE_ON_PAUSE) {
            decoder.start();
            decoder.setSpeed(speed);
            startProgress();
            dispatchState(PlayerState.STATE_ON_PLAY, "");
        }
    }

    /** Plays on after any pause. */
    public void play() {
        if (state == PlayerState.STATE_PAUSE || state == PlayerState.STATE_ON_PAUSE) {
            decoder.start();
            decoder.setSpeed(speed);
            startProgress();
            dispatchState(PlayerState.STATE_PLAY, "");
        }
    }

    public void seekTo(long position) {
        if (decoder != null && isReady()) {
            decoder.seekTo(position);
            owner.dispatchProgress(decoder.getCurrentPosition(), decoder.getDuration());
        }
    }

    public long getDuration() {
        return decoder != null && isReady() ? decoder.getDuration() : 0L;
    }

    public void setMute(boolean mute) {
        muted = mute;
        if (decoder != null) {
            decoder.setVolume(mute ? 0f : 1f);
        }
    }

    /** Sets the mute state and answers it. */
    public boolean setSoundMute(boolean mute) {
        setMute(mute);
        return muted;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (isPlaying()) {
            decoder.setSpeed(speed);
        }
    }

    public void startProgress() {
        handler.removeCallbacks(progress);
        handler.post(progress);
    }

    public void stopProgress() {
        handler.removeCallbacks(progress);
    }

    /** Empties the decoder without telling anyone; the caller reports the state it wants. */
    public void reset() {
        if (decoder != null) {
            decoder.reset();
        }
    }

    public void dispatchState(PlayerState newState, String message) {
        state = newState;
        owner.dispatchState(newState, message);
    }

    public void release() {
        stopProgress();
        if (decoder != null) {
            decoder.release();
            decoder = null;
        }
        dispatchState(PlayerState.STATE_DESTROY, "");
    }
}
