/*
 * Adds a fixed audio item to whichever playlist the user picks. The item is captured at
 * construction, and the playlist arrives as the callback argument. The item's path and the
 * playlist id then go to addAudioToPlaylist.
 */
package app.ui.folder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;

import app.audio.playlist.AudioPlaylist;
import app.media.AudioItem;
import app.player3.PlayerActivity;

public final class FolderPlaylistHandler extends Lambda implements Function1 {
    public final AudioItem audio;
    public final AudioFolderActivity activity;

    public FolderPlaylistHandler(AudioFolderActivity audioFolderActivity, AudioItem audioItem) {
        super(1);
        this.activity = audioFolderActivity;
        this.audio = audioItem;
    }

    @Override
    public final Object invoke(Object obj) {
        AudioPlaylist audioPlaylist = (AudioPlaylist) obj;
        Intrinsics.checkNotNullParameter(audioPlaylist, "audioPlaylist");
        this.activity.getAudioPlaylistViewModel().addAudioToPlaylist(this.audio.path, audioPlaylist.id);
        // The ad call runs only after the add request has been made, and it is skipped when the
        // null check on the playlist throws.
        PlayerActivity.showAdAt(this.activity, 67);
        return Unit.INSTANCE;
    }
}
