/*
 * When invoked with an audio item, opens the activity's playlist dialog for that item through
 * AudioPlaylistActivity.showPlaylistDialog. Only the item and the activity captured at
 * construction are passed on, and the call returns Unit.
 */
package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickLambda extends Lambda implements Function1 {
	
	public final com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity activity;
	
	public ItemClickLambda(com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity activity) {
		super(1);
		this.activity = activity;
	}
	
	@Override
	public final Object invoke(Object obj) {
		app.media.AudioItem audioItem = (app.media.AudioItem) obj;
		Intrinsics.checkNotNullParameter(audioItem, "it");
		com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity.showPlaylistDialog(activity, audioItem);
		return Unit.INSTANCE;
	}
}
