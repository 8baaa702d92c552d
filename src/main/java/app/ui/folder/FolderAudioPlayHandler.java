/*
 * Plays a tapped audio item from the folder screen and opens the player screen for it. The handler
 * first records whether the item is already the current song. It then either plays it inside the
 * folder's own playlist or has the activity select that playlist. Every path then launches
 * AudioPlayerActivity with the path and that flag.
 */
package app.ui.folder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

import app.audio.playlist.AudioPlaylist;
import app.media.AudioItem;

public final class FolderAudioPlayHandler extends Lambda implements Function1 {
    public final AudioFolderActivity activity;

    public FolderAudioPlayHandler(AudioFolderActivity audioFolderActivity) {
        super(1);
        this.activity = audioFolderActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AudioItem audioItem = (AudioItem) obj;
        Intrinsics.checkNotNullParameter(audioItem, "audio");
        // This is read before any playback change, so the flag passed to launch describes the song
        // that was current before this tap.
        boolean isCurrent = this.activity.getAudioPlayerViewModel().isCurrentSong(audioItem.path);
        AudioFolderActivity audioFolderActivity = this.activity;
        Log.d("playAudio", "play1");
        AudioPlaylist audioPlaylist = audioFolderActivity.getAudioPlaylistViewModel().selectedPlaylist.getValue();
        if (audioPlaylist != null) {
            // Play directly when this folder's playlist is already selected
            if (Intrinsics.areEqual(audioPlaylist.name, "Folder" + audioFolderActivity.getFolderTitle())) {
                audioFolderActivity.getAudioPlayerViewModel().playAudio(audioItem.path);
                Log.d("playAudio", "play 4");
            } else {
                audioFolderActivity.selectFolderPlaylist(audioItem);
                Log.d("playAudio", "play 5");
            }
        } else {
            // With no playlist selected yet, the folder playlist is selected the same way as when
            // a different playlist is active.
            audioFolderActivity.selectFolderPlaylist(audioItem);
        }
        AudioPlayerActivity.Companion.launch(this.activity, audioItem.path, isCurrent);
        return Unit.INSTANCE;
    }
}
