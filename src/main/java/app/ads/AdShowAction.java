/*
 * Zero-argument callback that first runs the supplied completion callback, then asks the ad
 * manager to load an interstitial ad for the stored activity and ad place, and returns Unit.
 */
package app.ads;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.player3.PlayerActivity;

/**
 * Runs the completion callback, then hands the activity and ad place to the ad manager.
 */
public final class AdShowAction extends Lambda implements Function0 {
    public final Function0<Unit> onComplete;

    public final AdManager adManager;

    public final Activity activity;

    public final int adPlace;

    public AdShowAction(Function0 onComplete, AdManager adManager, PlayerActivity activity, int adPlace) {
        super(0);
        this.onComplete = onComplete;
        this.adManager = adManager;
        this.activity = activity;
        this.adPlace = adPlace;
    }

    @Override
    public final Object invoke() {
        // onComplete runs before the load request, so its effects are already in place when
        // loadInterAd starts.
        onComplete.invoke();
        adManager.loadInterAd(activity, adPlace, null);
        return Unit.INSTANCE;
    }
}
