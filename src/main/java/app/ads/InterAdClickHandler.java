/*
 * Reports a click on an interstitial shown by AdManager.showInterAd. The click goes to
 * MiddleManager.onAdClicked and a "keep_advert_spark" event with an empty message, then to an
 * "inter_ad_click" Analytics event tagged with the ad's place, then to the log.
 */
package app.ads;

import android.os.Bundle;

import com.ixtedex.video.middle.bean.AdInfo;

import app.config.MiddleManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import log.AppLogger;

import analytics.Analytics;

public final class InterAdClickHandler extends Lambda implements Function0 {
    public final AdManager adManager;
    public final AdInfo adInfo;

    public InterAdClickHandler(AdManager adManager, AdInfo adInfo) {
        super(0);
        this.adManager = adManager;
        this.adInfo = adInfo;
    }

    @Override
    public final Object invoke() {
        MiddleManager analytics = this.adManager.getAnalytics();
        analytics.onAdClicked(this.adInfo);
        analytics.reportAdEventWithMessage("keep_advert_spark", this.adInfo, "");
        Bundle bundle = new Bundle();
        bundle.putInt("tag", this.adInfo.getAdsPlace());
        Analytics.logEvent(bundle, "inter_ad_click");
        AppLogger.log("AdManager", "clickedInterAd: " + this.adInfo.getDefinition() + " ");
        return Unit.INSTANCE;
    }
}
