/*
 * Loads and holds one Google Mobile Ads app-open ad for an Application and ad unit id. loadAd
 * skips the request when an ad is already available or a load is in flight. Otherwise it starts
 * AppOpenAd.load, and an anonymous load callback stores the result in appOpenAd.
 * AppOpenFullScreenCallback later clears that field and isShowing on dismissal, and reloads when
 * shouldReload is set. isAdAvailable also reads the static InterstitialAdManager.isLoading, so the
 * app-open ad counts as unavailable while that flag is true.
 */
package ads;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppOpenAd {
    public boolean isShowing = false;
    /**
     * Read only by AppOpenFullScreenCallback on dismissal; when true, a new load starts as soon as
     * the ad closes.
     */
    public boolean shouldReload = false;
    public boolean isLoading = false;
    public final Application application;
    public final String adId;
    public com.google.android.gms.ads.appopen.AppOpenAd appOpenAd;
    public final String tag = "Admob_AppOpen";

    public AppOpenAd(Application application, String adId) {
        this.application = application;
        this.adId = adId;
    }

    public final void loadAd(Function2<? super Boolean, ? super String, Unit> callback) {
        Log.e(tag,"fetchAd " + isAdAvailable());
        if (isAdAvailable()) {
            callback.invoke(true, "has Loaded before");
            return;
        }
        // A call made while a load is pending returns without ever invoking its callback, so only
        // the caller that started the load hears the result.
        if (isLoading) {
            return;
        }
        com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback myAppOpenLoadCallback =
                new com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load also drops any earlier ad, which makes isAdAvailable false.
                AppOpenAd.this.appOpenAd = null;
                isLoading = false;
                callback.invoke(false, loadAdError.toString());
                StringBuilder sb = new StringBuilder("error ");
                sb.append(loadAdError);
                Log.e(tag, sb.toString());
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd appOpenAdLocal) {
                AppOpenAd.this.appOpenAd = appOpenAdLocal;
                isLoading = false;
                callback.invoke(true, "just loaded");
                Log.e(tag,"loaded");
            }
        };
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        com.google.android.gms.ads.appopen.AppOpenAd.load(application, adId, request, myAppOpenLoadCallback);
        // Both load callbacks reset this to false, which lets the next loadAd call go through.
        isLoading = true;
    }

    public final boolean isAdAvailable() {
        // All three must hold: the ad is not on screen, one is loaded, and no interstitial has the
        // shared flag set.
        return (!isShowing && appOpenAd != null && !InterstitialAdManager.isLoading);
    }
}
