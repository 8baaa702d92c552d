package com.lzx.starrysky.queue;

import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for StarrySky's MediaSourceProvider (not served here): the queue, songs by id in the
 * order they were put, and a shuffled order for shuffle mode.
 */
public final class MediaSourceProvider {
    public final LinkedHashMap<String, SongInfo> songs = new LinkedHashMap<>();
    private final List<String> shuffled = new ArrayList<>();

    public SongInfo find(String id) {
        return songs.get(id);
    }

    /** Shuffles the queue order again. */
    public void restart() {
        shuffled.clear();
        shuffled.addAll(songs.keySet());
        Collections.shuffle(shuffled);
    }

    /** The ids in play order: put order, or the shuffled order. */
    List<String> order(boolean shuffle) {
        if (!shuffle) {
            return new ArrayList<>(songs.keySet());
        }
        if (shuffled.size() != songs.size() || !songs.keySet().containsAll(shuffled)) {
            restart();
        }
        return shuffled;
    }
}
