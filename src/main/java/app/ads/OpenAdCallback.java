/*
 * Receives app-open load results started by AdManager.loadOpenAd. It logs each result and reports
 * it as a success or a failure to MiddleManager and Analytics.
 */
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

public final class OpenAdCallback extends Lambda implements Function2 {
    public final AdManager adManager;
    public final AdInfo adInfo;
    public final int adPlace;

    public OpenAdCallback(int place, AdManager adManager, AdInfo adInfo) {
        super(2);
        this.adManager = adManager;
        this.adInfo = adInfo;
        this.adPlace = place;
    }

    @Override
    public final Object invoke(Object loadedValue, Object errorValue) {
        String eventName;
        Bundle bundle;
        final boolean loaded = (Boolean) loadedValue;
        String error = (String) errorValue;
        Intrinsics.checkNotNullParameter(error, "error");
        final MiddleManager analytics = this.adManager.getAnalytics();
        final AdInfo info = this.adInfo;
        // Unlike the interstitial and native callbacks, the Analytics tag here is the place number
        // passed to loadOpenAd, not adInfo.getAdsPlace().
        final int place = this.adPlace;
        AppLogger.log("AdManager", "loadOpenAd: " + info.getDefinition() + " isLoaded = " + loaded + ", error = " + error);
        // Success reports "ads_crave_do" with no message and "open_ad_success" with only the tag.
        // Failure reports "ads_crave_lose" with the error, and "open_ad_failed" with the tag and
        // "errorMSG".
        if (loaded) {
            MiddleManager.reportAdEvent(analytics, "ads_crave_do", info);
            eventName = "open_ad_success";
            bundle = new Bundle();
        } else {
            analytics.reportAdEventWithMessage("ads_crave_lose", info, error);
            eventName = "open_ad_failed";
            bundle = new Bundle();
            bundle.putInt("tag", place);
            bundle.putString("errorMSG", error);
            Analytics.logEvent(bundle, eventName);
            return Unit.INSTANCE;
        }
        bundle.putInt("tag", place);
        Analytics.logEvent(bundle, eventName);
        return Unit.INSTANCE;
    }
}
