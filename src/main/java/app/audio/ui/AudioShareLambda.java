package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

import app.analytics.AppUtils;

import core.AppHolder;

public final class AudioShareLambda extends se.i_2 implements re.l_2 {
    public final AudioListFragment owner;

    public AudioShareLambda(AudioListFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object item) {
        // Only checks that the view model is set; the tapped item is not used in the share.
        if (owner.audioViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
            throw null;
        }
        AppUtils.share(AppHolder.INSTANCE.get());
        Analytics.logEvent(null, "audio_click_share");
        return ge.l_2.a;
    }
}
