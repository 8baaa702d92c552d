package app.ui.folder;

import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;

import app.analytics.AppUtils;
import app.media.AudioItem;
import app.playback.PlayerHolder;

public final class FolderAudioInfoHandler extends se.i_2 implements re.l_2 {
    public final AudioFolderActivity activity;

    public FolderAudioInfoHandler(AudioFolderActivity audioFolderActivity) {
        super(1);
        this.activity = audioFolderActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AudioItem) obj, "audio");
        if (this.activity.audioViewModel != null) {
            // The item is only null-checked and is not passed on. The action shares the app using
            // the current PlayerHolder.
            AppUtils.shareApp(PlayerHolder.Companion.get());
            return ge.l_2.a;
        }
        Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
        throw null;
    }
}
