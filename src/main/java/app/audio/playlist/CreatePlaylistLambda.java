package app.audio.playlist;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a playlist with id 0 from the entered name.
 */
public final class CreatePlaylistLambda extends se.Lambda implements re.Function1 {
	
	public final AudioPlaylistFragment fragment;
	
	public CreatePlaylistLambda(AudioPlaylistFragment audioPlaylistFragment) {
		super(1);
		this.fragment = audioPlaylistFragment;
	}
	
	@Override
	public final Object invoke(Object obj) {
		String str = (String) obj;
		// An empty name is not rejected here.
		Intrinsics.checkNotNullParameter(str, "it");
		fragment.getViewModel().createPlaylist(new AudioPlaylist(0L, str, 61));
		fragment.onUserAction();
		return ge.Unit.a;
	}
}
