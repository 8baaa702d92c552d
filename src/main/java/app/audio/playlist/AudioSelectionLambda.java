/*
 * When invoked with an audio item, checks that the activity's audioViewModel is set, then shares
 * the app through the context in PlayerHolder.INSTANCE. The audio item is only null-checked and is
 * otherwise unused. The view model itself is not called.
 */
package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.AppUtils;

public final class AudioSelectionLambda extends Lambda implements Function1 {
	
	public final com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity activity;
	
	public AudioSelectionLambda(com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity activity) {
		super(1);
		this.activity = activity;
	}
	
	@Override
	public final Object invoke(Object audio) {
		Intrinsics.checkNotNullParameter((app.media.AudioItem) audio, "audio");
		audio.AudioViewModel audioViewModel = activity.audioViewModel;
		// A null view model throws UninitializedPropertyAccessException instead of sharing.
		if (audioViewModel != null) {
			AppUtils.shareApp(app.core.PlayerHolder.INSTANCE.get());
			return Unit.INSTANCE;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
			throw null;
		}
	}
}
