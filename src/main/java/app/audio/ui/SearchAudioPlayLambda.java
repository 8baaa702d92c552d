/*
 * Play callback for a search result: it records whether the item is already the current song,
 * makes sure the "SearchAudioList" playlist is the one in use, then opens the audio player
 * activity for the item's path, passing that flag along.
 */
package app.audio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import app.audio.playlist.AudioPlaylist;
import app.media.AudioItem;

import com.ixtedex.video.feature.audio.SearchAudioActivity;
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

public final class SearchAudioPlayLambda extends Lambda implements Function1 {
    public final SearchAudioActivity activity;

    public SearchAudioPlayLambda(SearchAudioActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        AudioItem audio = (AudioItem) item;
        // Checked before any playlist change, so the flag reflects the player's state at the
        // moment of the tap.
        boolean isPlaying = activity.getAudioPlayerViewModel().isCurrentSong(audio.path);
        Log.d("playAudio", "play1");
        AudioPlaylist playlist = activity.getAudioPlaylistViewModel().selectedPlaylist.getValue();
        // With no selected playlist, or one with another name, selectSearchPlaylist handles the
        // switch; only when "SearchAudioList" is already selected are the player's playlist and
        // playback set here directly.
        if (playlist != null) {
            String message;
            // Reuse the search playlist when it is already the current one.
            if (Intrinsics.areEqual(playlist.name, "SearchAudioList")) {
                activity.getAudioPlayerViewModel().setPlaylist(playlist.id, playlist.audios);
                activity.getAudioPlayerViewModel().playAudio(audio.path);
                message = "play 4";
            } else {
                activity.selectSearchPlaylist(audio);
                message = "play 5";
            }
            Log.d("playAudio", message);
        } else {
            activity.selectSearchPlaylist(audio);
        }
        // The player activity is launched on every path, after the playlist step.
        AudioPlayerActivity.Companion.launch(activity, audio.path, isPlaying);
        return Unit.INSTANCE;
    }
}
