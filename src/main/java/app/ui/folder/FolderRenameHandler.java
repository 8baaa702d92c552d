package app.ui.folder;

import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;

import app.audio.ui.AudioViewModel;
import app.media.AudioItem;

/**
 * Two-argument callback that receives the AudioItem and its new name, in that order.
 */
public final class FolderRenameHandler extends se.i_2 implements re.p {
    public final AudioFolderActivity activity;

    public FolderRenameHandler(AudioFolderActivity audioFolderActivity) {
        super(2);
        this.activity = audioFolderActivity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        AudioItem audioItem = (AudioItem) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(audioItem, "audio");
        Intrinsics.checkNotNullParameter(str, "name");
        AudioViewModel audioViewModel = this.activity.audioViewModel;
        if (audioViewModel != null) {
            audioViewModel.renameAudio(audioItem, str);
            // Playlists are refreshed only after renameAudio returns. With no audioViewModel,
            // throw null skips both steps.
            this.activity.getAudioPlaylistViewModel().refresh();
            return ge.l_2.a;
        }
        Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
        throw null;
    }
}
