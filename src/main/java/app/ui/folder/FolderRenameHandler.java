/*
 * Renames an audio item from the folder screen. The two-argument callback receives the item and
 * the new name, passes both to the audio view model and then refreshes the playlist view model.
 */
package app.ui.folder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;

import audio.AudioViewModel;
import app.media.AudioItem;

public final class FolderRenameHandler extends Lambda implements Function2 {
    public final AudioFolderActivity activity;

    public FolderRenameHandler(AudioFolderActivity audioFolderActivity) {
        super(2);
        this.activity = audioFolderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AudioItem audioItem = (AudioItem) obj;
        String newName = (String) obj2;
        Intrinsics.checkNotNullParameter(audioItem, "audio");
        // Both arguments are checked before the view model is touched, so a null name throws
        // without renaming anything.
        Intrinsics.checkNotNullParameter(newName, "name");
        AudioViewModel audioViewModel = this.activity.audioViewModel;
        if (audioViewModel != null) {
            audioViewModel.renameAudio(audioItem, newName);
            this.activity.getAudioPlaylistViewModel().refresh();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
        throw null;
    }
}
