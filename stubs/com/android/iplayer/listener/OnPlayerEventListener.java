package com.android.iplayer.listener;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.model.PlayerState;

/**
 * Stand-in for iPlayer's player listener (not served here): told of each state, and may supply the
 * decoder (null: the default one).
 */
public abstract class OnPlayerEventListener {
    public void onStateChanged(PlayerState state) {
    }

    public AbstractMediaPlayer createPlayer() {
        return null;
    }
}
