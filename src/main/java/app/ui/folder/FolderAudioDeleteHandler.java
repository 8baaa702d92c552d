/*
 * Deletes an audio item from the folder screen and then refreshes the playlist view model so its
 * lists reflect the removal. The activity's audioViewModel must be set before this callback runs.
 */
package app.ui.folder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;

import audio.AudioViewModel;
import app.media.AudioItem;

public final class FolderAudioDeleteHandler extends Lambda implements Function1 {
    public final AudioFolderActivity activity;

    public FolderAudioDeleteHandler(AudioFolderActivity audioFolderActivity) {
        super(1);
        this.activity = audioFolderActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AudioItem audioItem = (AudioItem) obj;
        Intrinsics.checkNotNullParameter(audioItem, "audio");
        AudioViewModel audioViewModel = this.activity.audioViewModel;
        // The view model is a late-initialized property: while it is null, nothing is deleted or
        // refreshed and UninitializedPropertyAccessException is thrown instead.
        if (audioViewModel != null) {
            audioViewModel.deleteAudio(audioItem);
            this.activity.getAudioPlaylistViewModel().refresh();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
        throw null;
    }
}
