package app.player.ui;

/**
 * Single-method callback a caller uses to start playback.
 */
public interface PlayerAction {

    void play();
}
