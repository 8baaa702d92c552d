/*
 * Share callback for the audio list that does not read its item argument: it checks that
 * audioViewModel is set, calls AppUtils.shareApp with the object from PlayerHolder.INSTANCE.get(),
 * and logs "audio_click_share".
 */
package app.audio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

import app.analytics.AppUtils;

import app.core.PlayerHolder;

public final class AudioShareLambda extends Lambda implements Function1 {
    public final AudioListFragment owner;

    public AudioShareLambda(AudioListFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object item) {
        // When audioViewModel is unset, the uninitialized-property exception is thrown and nothing
        // is shared or logged.
        if (owner.audioViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
            throw null;
        }
        AppUtils.shareApp(PlayerHolder.INSTANCE.get());
        Analytics.logEvent(null, "audio_click_share");
        return Unit.INSTANCE;
    }
}
