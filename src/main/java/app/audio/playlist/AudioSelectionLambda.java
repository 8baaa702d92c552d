package app.audio.playlist;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AppUtils;

/**
 * Shares the app, not the audio item; the item is only checked for null.
 */
public final class AudioSelectionLambda extends se.Lambda implements re.Function1 {
	
	public final com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity activity;
	
	public AudioSelectionLambda(com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity activity) {
		super(1);
		this.activity = activity;
	}
	
	@Override
	public final Object invoke(Object audio) {
		Intrinsics.checkNotNullParameter((app.media.AudioItem) audio, "audio");
		app.audio.ui.AudioViewModel audioViewModel = activity.audioViewModel;
		// audioViewModel is checked but not used. It must be set or the call throws.
		if (audioViewModel != null) {
			AppUtils.shareApp(ed.PlayerHolder.INSTANCE.get());
			return ge.Unit.a;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
			throw null;
		}
	}
}
