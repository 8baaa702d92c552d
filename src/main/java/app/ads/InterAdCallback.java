package app.ads;

import android.os.Bundle;

import com.ixtedex.video.middle.bean.AdInfo;

import app.config.MiddleManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import log.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

/**
 * The interstitial load-result callback. It forwards (loaded, message) to the caller first, then
 * reports analytics.
 */
public final class InterAdCallback extends Lambda implements Function2 {
    public final Function2<Boolean, String, Unit> callback;
    public final AdManager adManager;
    public final AdInfo adInfo;

    public InterAdCallback(Function2<? super Boolean, ? super String, Unit> callback, AdManager adManager, AdInfo adInfo) {
        super(2);
        this.callback = (Function2<Boolean, String, Unit>) callback;
        this.adManager = adManager;
        this.adInfo = adInfo;
    }

    @Override
    public final Object invoke(Object loadedValue, Object messageValue) {
        String str2;
        Bundle bundle;
        final boolean booleanValue = (Boolean) loadedValue;
        String str = (String) messageValue;
        Intrinsics.checkNotNullParameter(str, "message");
        Function2<Boolean, String, Unit> callback2 = this.callback;
        // The callback may be null. When present, it hears the result before any reporting or
        // logging runs.
        if (callback2 != null) {
            callback2.invoke(booleanValue, str);
        }
        final MiddleManager analytics = this.adManager.getAnalytics();
        final AdInfo adsPlace = this.adInfo;
        AppLogger.log("AdManager",
                new StringBuilder("loadInterAd: ").append(adsPlace.getAdvId()).append(", ").append(adsPlace.getDefinition()).append(" isLoaded = ").append(booleanValue)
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
            return Unit.INSTANCE;
        }
        bundle.putInt("tag", adsPlace.getAdsPlace());
        Analytics.logEvent(bundle, str2);
        return Unit.INSTANCE;
    }
}
