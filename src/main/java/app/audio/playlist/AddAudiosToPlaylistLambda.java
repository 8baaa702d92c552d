/*
 * Copies every audio of one source playlist, fixed at construction, into a target playlist that
 * arrives as the argument of invoke. The source's audio paths are collected in order and handed to
 * the fragment's view model in one call. After that call, the fragment's interstitial ad step
 * runs.
 */
package app.audio.playlist;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class AddAudiosToPlaylistLambda extends Lambda implements Function1 {
	
	public final AudioPlaylist playlist;
	public final AudioPlaylistFragment fragment;
	
	public AddAudiosToPlaylistLambda(AudioPlaylistFragment audioPlaylistFragment, AudioPlaylist audioPlaylist) {
		super(1);
		this.fragment = audioPlaylistFragment;
		this.playlist = audioPlaylist;
	}
	
	@Override
	public final Object invoke(Object obj) {
		AudioPlaylist audioPlaylist = (AudioPlaylist) obj;
		Intrinsics.checkNotNullParameter(audioPlaylist, "toAudioPlaylist");
		AudioPlaylistFragment audioPlaylistFragment = this.fragment;
		AudioPlaylistViewModel viewModel = audioPlaylistFragment.getViewModel();
		long playlistId = audioPlaylist.id;
		Iterable list = this.playlist.audios;
		// The list is presized to the source's size when it is a Collection, otherwise to 10. Only
		// paths are passed on, not the items.
		ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
		Iterator it = list.iterator();
		while (it.hasNext()) {
			arrayList.add(((app.media.AudioItem) it.next()).path);
		}
		viewModel.addAudiosToPlaylist(playlistId, arrayList);
		// interstialAd runs only after the add request has been made.
		audioPlaylistFragment.interstialAd();
		return Unit.INSTANCE;
	}
}
