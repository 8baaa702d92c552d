/*
 * Receives interstitial load results for AdManager.loadInterAd. Each result goes first to the
 * caller's callback, then is logged and reported to MiddleManager and Analytics as a success or a
 * failure.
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

public final class InterAdCallback extends Lambda implements Function2 {
    public final Function2<Boolean, String, Unit> callback;
    public final AdManager adManager;
    public final AdInfo adInfo;

    public InterAdCallback(Function2<? super Boolean, ? super String, Unit> callback, AdManager adManager, AdInfo adInfo) {
        super(2);
        // Narrows the wildcard types so invoke can pass a Boolean and a String straight through.
        // The callback may be null, which is checked before use.
        this.callback = (Function2<Boolean, String, Unit>) callback;
        this.adManager = adManager;
        this.adInfo = adInfo;
    }

    @Override
    public final Object invoke(Object loadedValue, Object messageValue) {
        String eventName;
        Bundle bundle;
        final boolean loaded = (Boolean) loadedValue;
        String message = (String) messageValue;
        Intrinsics.checkNotNullParameter(message, "message");
        Function2<Boolean, String, Unit> resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.invoke(loaded, message);
        }
        final MiddleManager analytics = this.adManager.getAnalytics();
        final AdInfo info = this.adInfo;
        AppLogger.log("AdManager",
                new StringBuilder("loadInterAd: ").append(info.getAdvId()).append(", ").append(info.getDefinition()).append(" isLoaded = ").append(loaded)
                .append(", error = ").append(message).toString());
        // Success reports "ads_crave_do" through reportAdEvent with no message, then
        // "inter_ad_success" with only the tag. Failure reports "ads_crave_lose" with the message,
        // then "inter_ad_failed" with the tag and "errorMSG". In both cases the tag is
        // adInfo.getAdsPlace().
        if (loaded) {
            MiddleManager.reportAdEvent(analytics, "ads_crave_do", info);
            eventName = "inter_ad_success";
            bundle = new Bundle();
        } else {
            analytics.reportAdEventWithMessage("ads_crave_lose", info, message);
            eventName = "inter_ad_failed";
            bundle = new Bundle();
            bundle.putInt("tag", info.getAdsPlace());
            bundle.putString("errorMSG", message);
            Analytics.logEvent(bundle, eventName);
            return Unit.INSTANCE;
        }
        bundle.putInt("tag", info.getAdsPlace());
        Analytics.logEvent(bundle, eventName);
        return Unit.INSTANCE;
    }
}
