/*
 * One-argument callback that takes the entered name, renames the captured audio through the
 * activity's audio view model and then refreshes the playlist view model. audioViewModel is read
 * directly, so it must already be set.
 */
package app.player.ui;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

import app.media.AudioItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RenameAudioCallback extends Lambda implements Function1 {
    public final AudioPlayerActivity activity;
    public final AudioItem audio;

    public RenameAudioCallback(AudioPlayerActivity audioPlayerActivity, AudioItem audioItem) {
        super(1);
        this.activity = audioPlayerActivity;
        this.audio = audioItem;
    }

    @Override
    public final Object invoke(Object obj) {
        String newName = (String) obj;
        // A null name fails here, before any rename.
        Intrinsics.checkNotNullParameter(newName, "it");
        activity.audioViewModel.renameAudio(audio, newName);
        activity.getAudioPlaylistViewModel().refresh();
        return Unit.INSTANCE;
    }
}
