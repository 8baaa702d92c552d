/*
 * When invoked with an audio item, toggles that item's selection state in the activity's playlist
 * view model. No other work is done here.
 */
package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveAudioLambda extends Lambda implements Function1 {
	
	public final com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity activity;
	
	public RemoveAudioLambda(com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity activity) {
		super(1);
		this.activity = activity;
	}
	
	@Override
	public final Object invoke(Object obj) {
		app.media.AudioItem audioItem = (app.media.AudioItem) obj;
		Intrinsics.checkNotNullParameter(audioItem, "audio");
		this.activity.getAudioPlaylistViewModel().toggleAudioSelection(audioItem);
		return Unit.INSTANCE;
	}
}
