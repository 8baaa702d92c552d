package app.ads;

import android.os.Bundle;

import com.google.android.exoplayer2.source.t_2;
import com.ixtedex.video.middle.bean.AdInfo;

import app.config.MiddleManager;

import ge.l_2;

import log.AppLogger;

import re.p;

import se.h_2;
import se.i_2;

import util.Analytics;

/**
 * The interstitial load-result callback. It forwards (loaded, message) to the caller first, then
 * reports analytics.
 */
public final class InterAdCallback extends i_2 implements p {
    public final p<Boolean, String, l_2> callback;
    public final AdManager adManager;
    public final AdInfo adInfo;

    public InterAdCallback(p<? super Boolean, ? super String, l_2> callback, AdManager adManager, AdInfo adInfo) {
        super(2);
        this.callback = (p<Boolean, String, l_2>) callback;
        this.adManager = adManager;
        this.adInfo = adInfo;
    }

    @Override
    public final Object n(Object loadedValue, Object messageValue) {
        String str2;
        Bundle bundle;
        final boolean booleanValue = (Boolean) loadedValue;
        String str = (String) messageValue;
        h_2.f("message", str);
        p<Boolean, String, l_2> callback2 = this.callback;
        // The callback may be null. When present, it hears the result before any reporting or
        // logging runs.
        if (callback2 != null) {
            callback2.n(booleanValue, str);
        }
        final MiddleManager analytics = this.adManager.getAnalytics();
        final AdInfo adsPlace = this.adInfo;
        AppLogger.log("AdManager",
                t_2.c("loadInterAd: ", adsPlace.getAdvId(), ", ", adsPlace.getDefinition(), " isLoaded = ").append(booleanValue)
                .append(", error = ").append(str).toString());
        // Success reports ads_crave_do without a message. Failure sends the message to both
        // ads_crave_lose and the errorMSG extra. Both are tagged with the ad's place.
        if (booleanValue) {
            MiddleManager.reportAdEvent(analytics, "ads_crave_do", adsPlace);
            str2 = "inter_ad_success";
            bundle = new Bundle();
        } else {
            analytics.reportAdEventWithMessage("ads_crave_lose", adsPlace, str);
            str2 = "inter_ad_failed";
            bundle = new Bundle();
            bundle.putInt("tag", adsPlace.getAdsPlace());
            bundle.putString("errorMSG", str);
            Analytics.logEvent(bundle, str2);
            // Failure returns here, so the shared lines below run only on success.
            return l_2.a;
        }
        bundle.putInt("tag", adsPlace.getAdsPlace());
        Analytics.logEvent(bundle, str2);
        return l_2.a;
    }
}
