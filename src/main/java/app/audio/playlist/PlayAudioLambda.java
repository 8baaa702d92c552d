/*
 * Plays a tapped audio from the activity's playlist and opens the full player screen. If the view
 * model's selected playlist is this activity's playlist, the audio is played by path. If another
 * playlist or none is selected, the activity's selectPlaylist is called with the item instead. In
 * every case, AudioPlayerActivity is launched with the path and whether that audio was already the
 * current song.
 */
package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;

import app.media.AudioItem;

public final class PlayAudioLambda extends Lambda implements Function1 {
	
	public final AudioPlaylistActivity activity;
	
	public PlayAudioLambda(AudioPlaylistActivity activity) {
		super(1);
		this.activity = activity;
	}
	
	@Override
	public final Object invoke(Object obj) {
		AudioItem audioItem = (AudioItem) obj;
		Intrinsics.checkNotNullParameter(audioItem, "audio");
		AudioPlaylistActivity activity = this.activity;
		// Read before any playback change, so the flag reflects the song that was current at tap
		// time.
		boolean isCurrent = activity.getAudioPlayerViewModel().isCurrentSong(audioItem.path);
		activity.getClass();
		Log.d("playAudio", "play1");
		AudioPlaylist playlist = activity.getAudioPlaylistViewModel().selectedPlaylist.getValue();
		if (playlist != null) {
			if (playlist.id == activity.getPlaylistId()) {
				activity.getAudioPlayerViewModel().playAudio(audioItem.path);
				Log.d("playAudio", "play 4");
			} else {
				activity.selectPlaylist(audioItem);
				Log.d("playAudio", "play 5");
			}
		} else {
			activity.selectPlaylist(audioItem);
		}
		int defaultInt = AudioPlayerActivity.DEFAULT_INDEX;
		AudioPlayerActivity.Companion.launch(activity, audioItem.path, isCurrent);
		return Unit.INSTANCE;
	}
}
