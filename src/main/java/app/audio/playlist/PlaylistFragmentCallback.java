/*
 * A callback that takes one AudioPlaylistFragment and returns nothing.
 */
package app.audio.playlist;

public interface PlaylistFragmentCallback {
	void accept(AudioPlaylistFragment audioPlaylistFragment);
}
