package com.lzx.starrysky.queue;

import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.manager.PlaybackManager;

import java.util.List;

import app.player.audio.RepeatMode;

/**
 * Stand-in for StarrySky's MediaQueueManager (not served here): picks the song to play from the
 * queue and the stored repeat mode (100 repeat the list, 200 repeat one, 300 shuffle), read through
 * the tree's copy of the library's RepeatMode.
 */
public final class MediaQueueManager {
    public static final int REPEAT_MODE_NONE = 100;
    public static final int REPEAT_MODE_ONE = 200;
    public static final int REPEAT_MODE_SHUFFLE = 300;

    public final MediaSourceProvider service;
    private final PlaybackManager manager;

    public MediaQueueManager(MediaSourceProvider service, PlaybackManager manager) {
        this.service = service;
        this.manager = manager;
    }

    /** Plays the queued song with this id; an unknown id does nothing. */
    public void playSong(String id) {
        SongInfo song = service.find(id);
        if (song != null) {
            manager.play(song);
        }
    }

    /**
     * The song after (step 1) or before (step -1) current, or null at an end of the list when the
     * mode does not loop. At the end of a song (completion) repeat-one keeps the same song.
     */
    public SongInfo step(SongInfo current, int step, boolean completion) {
        RepeatMode mode = RepeatMode.RepeatModeLoader.load();
        if (completion && mode.repeatMode == REPEAT_MODE_ONE) {
            return current;
        }
        List<String> order = service.order(mode.repeatMode == REPEAT_MODE_SHUFFLE);
        if (order.isEmpty()) {
            return null;
        }
        int index = current == null ? -1 : order.indexOf(current.getSongId());
        int next = index + step;
        if (next < 0 || next >= order.size()) {
            if (!mode.loop) {
                return null;
            }
            next = (next + order.size()) % order.size();
        }
        return service.find(order.get(next));
    }
}
