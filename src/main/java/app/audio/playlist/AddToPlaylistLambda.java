/*
 * Adds one audio, fixed at construction, to the playlist passed to invoke. The audio's path and
 * the chosen playlist id go to the activity's playlist view model. PlayerActivity.showAdAt is then
 * called on the activity with 67.
 */
package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;

import app.media.AudioItem;
import app.player3.PlayerActivity;

public final class AddToPlaylistLambda extends Lambda implements Function1 {
	
	public final AudioItem audio;
	public final AudioPlaylistActivity activity;
	
	public AddToPlaylistLambda(AudioPlaylistActivity activity, AudioItem audioItem) {
		super(1);
		this.activity = activity;
		this.audio = audioItem;
	}
	
	@Override
	public final Object invoke(Object obj) {
		AudioPlaylist audioPlaylist = (AudioPlaylist) obj;
		Intrinsics.checkNotNullParameter(audioPlaylist, "audioPlaylist");
		AudioPlaylistActivity activity = this.activity;
		AudioPlaylistViewModel audioPlaylistViewModel = activity.getAudioPlaylistViewModel();
		String path = this.audio.path;
		long playlistId = audioPlaylist.id;
		// The add request is issued before the ad call.
		audioPlaylistViewModel.addAudioToPlaylist(path, playlistId);
		PlayerActivity.showAdAt(activity, 67);
		return Unit.INSTANCE;
	}
}
