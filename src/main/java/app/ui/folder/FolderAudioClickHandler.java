/*
 * A one-argument Kotlin callback for the folder screen: each call receives an AudioItem, opens the
 * activity's playlist dialog for it and returns Unit.
 */
package app.ui.folder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;

import app.media.AudioItem;

public final class FolderAudioClickHandler extends Lambda implements Function1 {
    public final AudioFolderActivity activity;

    public FolderAudioClickHandler(AudioFolderActivity audioFolderActivity) {
        super(1);
        this.activity = audioFolderActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an AudioItem fails this cast with ClassCastException before the
        // dialog is reached.
        AudioItem audioItem = (AudioItem) obj;
        Intrinsics.checkNotNullParameter(audioItem, "it");
        AudioFolderActivity.showPlaylistDialog(this.activity, audioItem);
        return Unit.INSTANCE;
    }
}
