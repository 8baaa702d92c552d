package com.android.iplayer.model;

/**
 * Stand-in for iPlayer's player states (com.android.iplayer, not served here). The control widgets
 * switch on the ordinal, so the order is part of the contract.
 */
public enum PlayerState {
    STATE_RESET,
    STATE_PREPARE,
    STATE_BUFFER,
    STATE_START,
    STATE_PAUSE,
    STATE_ON_PAUSE,
    STATE_PLAY,
    STATE_ON_PLAY,
    STATE_STOP,
    STATE_COMPLETION,
    STATE_DESTROY,
    STATE_ERROR
}
