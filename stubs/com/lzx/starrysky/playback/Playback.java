/*
 * Reuses one MediaPlayer across songs. play resets it and prepares the song's path asynchronously,
 * and onPrepared then starts it, applies the kept speed and reports PLAYING. Until that happens
 * prepared is false, so seeks are dropped and position and duration read 0. The end of a song goes
 * to the callback's onPlaybackCompletion, and errors report ERROR. release frees the player, and
 * the next play makes a new one.
 */
package com.lzx.starrysky.playback;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.manager.PlaybackStage;

/**
 * Stand-in for StarrySky's Playback (not served here): one android.media.MediaPlayer that plays a
 * SongInfo's path and reports the stage names of PlaybackStage to its callback.
 */
public class Playback implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    /** Told of each stage change and of the end of a song. */
    public interface Callback {
        void onPlaybackStateChanged(String state, SongInfo song);

        void onPlaybackCompletion(SongInfo song);
    }

    private MediaPlayer mediaPlayer;
    private SongInfo song;
    private Callback callback;
    private boolean prepared;
    private float speed = 1.0f;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public SongInfo currentSong() {
        return song;
    }

    /** Opens the song's path and starts it once prepared. */
    public void play(SongInfo songInfo) {
        song = songInfo;
        prepared = false;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
        }
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(songInfo.getSongUrl());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            notifyState(PlaybackStage.ERROR);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        mp.start();
        applySpeed();
        notifyState(PlaybackStage.PLAYING);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (callback != null) {
            callback.onPlaybackCompletion(song);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        notifyState(PlaybackStage.ERROR);
        return true;
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            notifyState(PlaybackStage.PAUSE);
        }
    }

    /** Resumes a paused song. */
    public void restore() {
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            applySpeed();
            notifyState(PlaybackStage.PLAYING);
        }
    }

    public void stop() {
        if (mediaPlayer != null && song != null) {
            prepared = false;
            mediaPlayer.reset();
            notifyState(PlaybackStage.IDLE);
        }
    }

    /** Frees the MediaPlayer; a later play makes a new one. */
    public void release() {
        stop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void seekTo(long position) {
        if (prepared) {
            mediaPlayer.seekTo((int) position);
        }
    }

    public long currentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0L;
    }

    public long duration() {
        return prepared ? mediaPlayer.getDuration() : 0L;
    }

    /** The speed is kept and applied whenever the song plays (a paused song stays paused). */
    public void setSpeed(float speed) {
        this.speed = speed;
        applySpeed();
    }

    public float getSpeed() {
        return speed;
    }

    public int getAudioSessionId() {
        return mediaPlayer == null ? 0 : mediaPlayer.getAudioSessionId();
    }

    private void applySpeed() {
        if (isPlaying() && Build.VERSION.SDK_INT >= 23) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    private void notifyState(String state) {
        if (callback != null) {
            callback.onPlaybackStateChanged(state, song);
        }
    }
}
