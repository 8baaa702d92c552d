/*
 * Zero-argument callback that only opens the activity's playlist dialog for the captured audio
 * item, with no ad call, unlike PlayAudioAction. It returns Unit so it fits where a Kotlin () ->
 * Unit is expected.
 */
package app.player.ui;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

import app.media.AudioItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayAudioQuietAction extends Lambda implements Function0 {
    public final AudioPlayerActivity activity;
    public final AudioItem audio;

    public PlayAudioQuietAction(AudioPlayerActivity audioPlayerActivity, AudioItem audioItem) {
        super(0);
        this.activity = audioPlayerActivity;
        this.audio = audioItem;
    }

    @Override
    public final Object invoke() {
        AudioPlayerActivity.showPlaylistDialog(activity, audio);
        return Unit.INSTANCE;
    }
}
