package com.lzx.starrysky.manager;

import com.lzx.starrysky.SongInfo;

/**
 * Stand-in for StarrySky's PlaybackStage (not served here): a stage name and the song it concerns.
 */
public final class PlaybackStage {
    public static final String PLAYING = "PLAYING";
    public static final String PAUSE = "PAUSE";
    public static final String IDLE = "IDLE";
    public static final String ERROR = "ERROR";

    public final String state;
    public final SongInfo songInfo;

    public PlaybackStage(String state, SongInfo songInfo) {
        this.state = state;
        this.songInfo = songInfo;
    }
}
