/*
 * Removes one audio item, identified by its path, from the activity's playlist when invoked with
 * that item, then asks the playlist view model to reload. Returns Unit.
 */
package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AddAudioLambda extends Lambda implements Function1 {
	
	public final com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity activity;
	
	public AddAudioLambda(com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity activity) {
		super(1);
		this.activity = activity;
	}
	
	@Override
	public final Object invoke(Object obj) {
		app.media.AudioItem audioItem = (app.media.AudioItem) obj;
		Intrinsics.checkNotNullParameter(audioItem, "audio");
		com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity activity = this.activity;
		AudioPlaylistViewModel audioPlaylistViewModel = activity.getAudioPlaylistViewModel();
		// The id is read from the activity at call time, so the removal targets whichever playlist
		// id the activity reports then.
		long playlistId = activity.getPlaylistId();
		audioPlaylistViewModel.deleteAudioFromPlaylist(audioItem.path, playlistId);
		activity.getAudioPlaylistViewModel().refresh();
		return Unit.INSTANCE;
	}
}
