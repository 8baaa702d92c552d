package com.lzx.starrysky.manager;

import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.intercept.ISyInterceptor;
import com.lzx.starrysky.playback.Playback;
import com.lzx.starrysky.queue.MediaQueueManager;
import com.lzx.starrysky.queue.MediaSourceProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import playback.InterceptorRegistry;

/**
 * Stand-in for StarrySky's PlaybackManager (not served here): plays songs of the queue on the
 * current Playback, moves on at the end of a song, and reports each stage to its callback. The
 * registry is the tree's copy of the library's interceptor list.
 */
public final class PlaybackManager implements Playback.Callback {

    /** Told of each stage of the current song. */
    public interface Callback {
        void onPlayerChanged(PlaybackStage stage);

        void onStateChanged(PlaybackStage stage);
    }

    /** The engine in use; the service binder makes it when it starts. */
    public static Playback player;

    public final MediaQueueManager controller;
    public final MediaSessionManager sessionManager = new MediaSessionManager();
    public final List<Pair<ISyInterceptor, String>> interceptors;
    public final InterceptorRegistry registry = new InterceptorRegistry();
    public Callback callback;
    /** Set when playback was stopped on purpose, so the end of a song plays no next one. */
    public boolean stopped;
    public SongInfo currentItem;

    @SuppressWarnings("unchecked")
    public PlaybackManager(MediaSourceProvider provider, ArrayList appInterceptors) {
        controller = new MediaQueueManager(provider, this);
        interceptors = appInterceptors;
    }

    public static Playback getPlayer() {
        return player;
    }

    public static Playback currentPlayer() {
        return player;
    }

    /** Seeks the current song; with playWhenPaused a paused song plays on. */
    public static void seekTo(long position, boolean playWhenPaused) {
        if (player != null) {
            player.seekTo(position);
            if (playWhenPaused) {
                player.restore();
            }
        }
    }

    public static void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public Playback current() {
        return player;
    }

    public void play(SongInfo song) {
        currentItem = song;
        stopped = false;
        if (player != null) {
            player.setCallback(this);
            player.play(song);
        }
    }

    public void playNext() {
        SongInfo next = controller.step(currentItem, 1, false);
        if (next != null) {
            play(next);
        }
    }

    public void playPrevious() {
        SongInfo previous = controller.step(currentItem, -1, false);
        if (previous != null) {
            play(previous);
        }
    }

    /** Stops and frees the engine. */
    public void release() {
        stopped = true;
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onPlaybackStateChanged(String state, SongInfo song) {
        if (callback != null) {
            callback.onStateChanged(new PlaybackStage(state, song));
        }
    }

    @Override
    public void onPlaybackCompletion(SongInfo song) {
        SongInfo next = stopped ? null : controller.step(song, 1, true);
        if (next != null) {
            play(next);
        } else {
            onPlaybackStateChanged(PlaybackStage.IDLE, song);
        }
    }
}
