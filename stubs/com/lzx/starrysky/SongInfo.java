package com.lzx.starrysky;

/**
 * Stand-in for StarrySky's SongInfo (com.lzx.starrysky, not served here): one track of the queue.
 * The id is the queue key; the url is the path that the player opens.
 */
public class SongInfo {
    private final String songId;
    private final String songUrl;
    private final String songName;
    private final long duration;

    public SongInfo(String songId, String songUrl, String songName, long duration) {
        this.songId = songId;
        this.songUrl = songUrl;
        this.songName = songName;
        this.duration = duration;
    }

    public String getSongId() {
        return songId;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public String getSongName() {
        return songName;
    }
}
