/*
 * Reacts to a change of the playing song by storing its URL as the player activity's audio path
 * and then marking the matching item of the selected playlist as the selected audio. A null song
 * or a song without a URL gives an empty path. If there is no selected playlist, or none of its
 * items has that path, the selected audio is left as it was.
 */
package app.player.ui;

import androidx.lifecycle.Observer;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.lzx.starrysky.SongInfo;

import java.util.Iterator;

import app.audio.playlist.AudioPlaylist;
import app.audio.playlist.AudioPlaylistViewModel;
import app.media.AudioItem;

import kotlin.jvm.internal.Intrinsics;

public final class AudioUrlObserver implements Observer {

    public final AudioPlayerActivity activity;

    public AudioUrlObserver(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        AudioPlayerActivity audioPlayerActivity = this.activity;
        SongInfo songInfo = (SongInfo) obj;
        // Starts empty so that the activity's path is never null, whatever the song holds.
        String path = "";
        if (songInfo != null) {
            String songUrl = songInfo.getSongUrl();
            if (songUrl != null) {
                path = songUrl;
            }
        }
        audioPlayerActivity.audioPath = path;
        AudioPlaylistViewModel audioPlaylistViewModel = audioPlayerActivity.getAudioPlaylistViewModel();
        String audioPath = audioPlayerActivity.audioPath;
        AudioPlaylist playlist = audioPlaylistViewModel.selectedPlaylist.getValue();
        if (playlist != null) {
            // Select the first audio of the playlist that matches the playing song
            Iterator<AudioItem> it = playlist.audios.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return;
                }
                AudioItem next = it.next();
                // areEqual compares with null safety, so an item whose path is null does not
                // throw; it only matches when the audio path is null too, which cannot happen
                // here.
                if (Intrinsics.areEqual(next.path, audioPath)) {
                    audioPlaylistViewModel.get_selectedAudio().setValue(next);
                    return;
                }
            }
        }
    }
}
