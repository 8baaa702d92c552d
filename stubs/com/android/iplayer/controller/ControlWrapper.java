package com.android.iplayer.controller;

import com.android.iplayer.base.BasePlayer;

/**
 * Stand-in for iPlayer's ControlWrapper (not served here): what a widget holds to reach the
 * controller (callback) and the player.
 */
public final class ControlWrapper {
    public final VideoController callback;
    public final BasePlayer player;

    public ControlWrapper(VideoController callback, BasePlayer player) {
        this.callback = callback;
        this.player = player;
    }

    public long getDuration() {
        return player == null ? 0L : player.getDuration();
    }

    public void seekTo(long position) {
        if (player != null) {
            player.mediaEngine.seekTo(position);
        }
    }
}
