package app.ui.folder;

import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;

import app.media.AudioItem;

/**
 * One-argument callback that opens the playlist dialog for the given AudioItem.
 */
public final class FolderAudioClickHandler extends se.i_2 implements re.l_2 {
    public final AudioFolderActivity activity;

    public FolderAudioClickHandler(AudioFolderActivity audioFolderActivity) {
        super(1);
        this.activity = audioFolderActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AudioItem audioItem = (AudioItem) obj;
        Intrinsics.checkNotNullParameter(audioItem, "it");
        AudioFolderActivity.showPlaylistDialog(this.activity, audioItem);
        return ge.l_2.a;
    }
}
