package app.ads;

import android.os.Bundle;

import com.ixtedex.video.middle.bean.AdInfo;

import app.config.MiddleManager;

import ge.l_2;

import log.AppLogger;

import se.i_2;

import util.Analytics;

/**
 * Runs on an interstitial click. It records the click with MiddleManager, sends keep_advert_spark
 * with an empty message, and logs inter_ad_click tagged with the ad's place.
 */
public final class InterAdClickHandler extends i_2 implements re.a_2 {
    public final AdManager adManager;
    public final AdInfo adInfo;

    public InterAdClickHandler(AdManager adManager, AdInfo adInfo) {
        super(0);
        this.adManager = adManager;
        this.adInfo = adInfo;
    }

    @Override
    public final Object l() {
        MiddleManager analytics = this.adManager.getAnalytics();
        AdInfo info = this.adInfo;
        analytics.onAdClicked(info);
        analytics.reportAdEventWithMessage("keep_advert_spark", info, "");
        Bundle bundle = new Bundle();
        bundle.putInt("tag", this.adInfo.getAdsPlace());
        Analytics.logEvent(bundle, "inter_ad_click");
        AppLogger.log("AdManager", android.support.v4.media.c_2.a("clickedInterAd: ", this.adInfo.getDefinition(), " "));
        return l_2.a;
    }
}
