package app.player.ui;

/**
 * Implemented by the fragment component; PlaylistDialog has nothing to inject.
 */
public interface PlayerAction {

    void execute();
}
