/*
 * A Function0 that captures an activity and an audio item and returns Unit after its share call.
 * The captured audio is only null-checked; it is not passed on.
 */
package app.player.ui;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

import app.analytics.AppUtils;
import app.media.AudioItem;
import app.core.PlayerHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shares the app through the current player holder instance. audioViewModel must be set first, or
 * this fails naming "audioViewModel".
 */
public final class OpenAudioAction extends Lambda implements Function0 {
    public final AudioPlayerActivity activity;
    public final AudioItem audio;

    public OpenAudioAction(AudioPlayerActivity audioPlayerActivity, AudioItem audioItem) {
        super(0);
        this.activity = audioPlayerActivity;
        this.audio = audioItem;
    }

    @Override
    public final Object invoke() {
        // Only the field's presence is checked; its value is not used further here.
        if (activity.audioViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
            throw null;
        }
        // A null audio item fails here with a NullPointerException naming audio, before anything
        // is shared.
        Intrinsics.checkNotNullParameter(audio, "audio");
        AppUtils.shareApp(PlayerHolder.INSTANCE.get());
        return Unit.INSTANCE;
    }
}
