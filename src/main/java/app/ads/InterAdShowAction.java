/*
 * Zero-argument callback for a shown interstitial ad. It tells the middle manager that the ad was
 * shown and reports an advert_reveal event with an empty message. It then logs an inter_ad_show
 * analytics event tagged with the ad's place and writes a log line holding the ad's definition.
 */
package app.ads;

import analytics.Analytics;

import android.os.Bundle;

import com.ixtedex.video.middle.bean.AdInfo;

import app.config.MiddleManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import log.AppLogger;

public final class InterAdShowAction extends Lambda implements Function0 {
    public final AdManager adManager;

    public final AdInfo adInfo;

    public InterAdShowAction(AdManager adManager, AdInfo adInfo) {
        super(0);
        this.adManager = adManager;
        this.adInfo = adInfo;
    }

    @Override
    public final Object invoke() {
        MiddleManager middleManager = adManager.getAnalytics();
        middleManager.onAdShowed(adInfo);
        middleManager.reportAdEventWithMessage("advert_reveal", adInfo, "");
        Bundle params = new Bundle();
        params.putInt("tag", adInfo.getAdsPlace());
        // The tag parameter carries the ad's place as an int, so events can be split by placement.
        Analytics.logEvent(params, "inter_ad_show");
        AppLogger.log("AdManager", "showInterAd: " + adInfo.getDefinition());
        return Unit.INSTANCE;
    }
}
