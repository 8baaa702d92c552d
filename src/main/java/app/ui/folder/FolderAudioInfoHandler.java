/*
 * Handles the info action for an audio item by passing the object held by PlayerHolder to
 * AppUtils.shareApp; the item is only checked for null and is otherwise unused.
 */
package app.ui.folder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;

import app.analytics.AppUtils;
import app.media.AudioItem;
import app.core.PlayerHolder;

public final class FolderAudioInfoHandler extends Lambda implements Function1 {
    public final AudioFolderActivity activity;

    public FolderAudioInfoHandler(AudioFolderActivity audioFolderActivity) {
        super(1);
        this.activity = audioFolderActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AudioItem) obj, "audio");
        // Sharing happens only once audioViewModel is initialized; otherwise the Kotlin runtime
        // throws UninitializedPropertyAccessException.
        if (this.activity.audioViewModel != null) {
            AppUtils.shareApp(PlayerHolder.INSTANCE.get());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
        throw null;
    }
}
