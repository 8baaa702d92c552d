/*
 * Takes an audio item and a new name, renames the audio through the activity's audioViewModel,
 * then reloads the playlist view model.
 */
package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RenameAudioLambda extends Lambda implements Function2 {
	
	public final com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity activity;
	
	public RenameAudioLambda(com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity activity) {
		super(2);
		this.activity = activity;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		app.media.AudioItem audioItem = (app.media.AudioItem) obj;
		String newName = (String) obj2;
		Intrinsics.checkNotNullParameter(audioItem, "audio");
		Intrinsics.checkNotNullParameter(newName, "name");
		audio.AudioViewModel audioViewModel = activity.audioViewModel;
		// An unset audioViewModel throws before any rename, so refresh is not reached either.
		if (audioViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
			throw null;
		}
		audioViewModel.renameAudio(audioItem, newName);
		activity.getAudioPlaylistViewModel().refresh();
		return Unit.INSTANCE;
	}
}
