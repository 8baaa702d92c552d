/*
 * A no-argument action that opens the copy-to-playlist dialog again for the fragment and source
 * playlist it captured, then runs the fragment's interstitial ad step. showPlaylistDialog passes a
 * new instance of this action to each dialog it opens.
 */
package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReopenPlaylistDialogAction extends Lambda implements Function0 {
	
	public final AudioPlaylistFragment fragment;
	public final AudioPlaylist playlist;
	
	public ReopenPlaylistDialogAction(AudioPlaylistFragment audioPlaylistFragment, AudioPlaylist audioPlaylist) {
		super(0);
		this.fragment = audioPlaylistFragment;
		this.playlist = audioPlaylist;
	}
	
	@Override
	public final Object invoke() {
		AudioPlaylistFragment audioPlaylistFragment = this.fragment;
		AudioPlaylistFragment.showPlaylistDialog(audioPlaylistFragment, this.playlist);
		audioPlaylistFragment.interstialAd();
		return Unit.INSTANCE;
	}
}
