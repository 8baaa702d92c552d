/*
 * Handles a tap on an audio item in the list fragment by making sure the "AudioList" playlist is
 * the one used to play the tapped path, then opening the player screen for that path and logging a
 * click event. The queue check runs before any playlist change, so the flag passed to the player
 * reflects the queue as it was at the moment of the tap.
 */
package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;
import app.audio.playlist.AudioPlaylist;
import app.media.AudioItem;
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class AudioItemClickHandler extends Lambda implements Function1 {
    public final AudioListFragment fragment;

    public AudioItemClickHandler(AudioListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AudioItem audio = (AudioItem) obj;
        // This is read before setPlaylist or playAudio below can change the queue, and the result
        // is only used for the player screen launch.
        boolean inQueue = this.fragment.getAudioPlayerViewModel().isInQueue(audio.path);
        AudioPlaylist selectedPlaylist = this.fragment.getAudioPlaylistViewModel().selectedPlaylist.getValue();
        if (selectedPlaylist != null && Intrinsics.areEqual(selectedPlaylist.name, "AudioList")) {
            // For "AudioList" only the tapped audio is selected.
            this.fragment.getAudioPlayerViewModel().playAudio(audio.path);
        } else {
            // No playlist or another one selected: switch to the "AudioList" playlist if there is
            // one and play the tapped audio in it.
            List list = (List<AudioPlaylist>) this.fragment.getAudioPlaylistViewModel().playlists.getValue();
            // If the playlists value is still null, nothing is switched or played here, but the
            // player screen is still launched below.
            if (list != null) {
                Iterator it = list.iterator();
                // A linear search keeps the first playlist whose name equals "AudioList". obj ends
                // as null when none matches, so for playlists named "Fav" and "Rock" nothing is
                // played.
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((AudioPlaylist) obj).name, "AudioList")) {
                        break;
                    }
                }
                selectedPlaylist = (AudioPlaylist) obj;
                if (selectedPlaylist != null) {
                    // The player queue is set to that playlist's id and audios before playAudio,
                    // so the path is played inside the newly set playlist. The playlist is then
                    // selected in the playlist view model.
                    this.fragment.getAudioPlayerViewModel().setPlaylist(selectedPlaylist.id, selectedPlaylist.audios);
                    this.fragment.getAudioPlayerViewModel().playAudio(audio.path);
                    this.fragment.getAudioPlaylistViewModel().selectPlaylist(selectedPlaylist);
                }
            }
        }
        // This runs on every path, including when no "AudioList" playlist was found.
        AudioPlayerActivity.Companion.launch(this.fragment.requireContext(), audio.path, inQueue);
        Analytics.logEvent(null, "audio_play_click");
        return Unit.INSTANCE;
    }
}
