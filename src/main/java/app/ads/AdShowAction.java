package app.ads;

import android.app.Activity;

import ge.l_2;

import re.a_2;

import se.i_2;

import app.player3.PlayerActivity;

/**
 * Runs the completion callback, then hands the activity and ad place to the ad manager.
 */
public final class AdShowAction extends i_2 implements a_2 {
    public final a_2<l_2> onComplete;

    public final AdManager adManager;

    public final Activity activity;

    public final int adPlace;

    public AdShowAction(a_2 onComplete, AdManager adManager, PlayerActivity activity, int adPlace) {
        super(0);
        this.onComplete = onComplete;
        this.adManager = adManager;
        this.activity = activity;
        this.adPlace = adPlace;
    }

    @Override
    public final Object l() {
        // The completion callback runs before the ad load, so an exception thrown by the callback
        // stops the ad from loading.
        onComplete.l();
        adManager.loadInterAd(activity, adPlace, null);
        return l_2.a;
    }
}
