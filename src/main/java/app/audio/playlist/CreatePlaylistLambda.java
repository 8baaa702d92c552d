/*
 * Receives a name and asks the fragment's view model to create a playlist with id 0 and that name.
 * It then runs the fragment's interstitial ad step.
 */
package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePlaylistLambda extends Lambda implements Function1 {
	
	public final AudioPlaylistFragment fragment;
	
	public CreatePlaylistLambda(AudioPlaylistFragment audioPlaylistFragment) {
		super(1);
		this.fragment = audioPlaylistFragment;
	}
	
	@Override
	public final Object invoke(Object obj) {
		String name = (String) obj;
		Intrinsics.checkNotNullParameter(name, "it");
		fragment.getViewModel().createPlaylist(new AudioPlaylist(0L, name, 61));
		fragment.interstialAd();
		return Unit.INSTANCE;
	}
}
