/*
 * Handles native ad events for AdManager.showNativeAd, with one instance per request tied to a
 * place number and its AdInfo. Clicks and shows are reported to MiddleManager, Analytics and the
 * log. onAdFailed receives both load outcomes through its loaded flag and stores the NativeAd,
 * with its arrival time, in AdManager.nativeAdCache under the place; onAdImpression destroys and
 * removes that entry. The cache map is never edited in place: each update builds a new map and
 * assigns it back, so a reader holding the old map is unaffected.
 */
package app.ads;

import ads.NativeAdListener;

import android.os.Bundle;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixtedex.video.middle.bean.AdInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import log.AppLogger;


import analytics.Analytics;

public final class NativeAdLoadCallback implements NativeAdListener {
    public final AdManager adManager;
    /**
     * The place number passed to showNativeAd.
     */
    public final int place;
    public final AdInfo adInfo;

    public NativeAdLoadCallback(int place, AdManager adManager, AdInfo adInfo) {
        this.adManager = adManager;
        this.place = place;
        this.adInfo = adInfo;
    }

    @Override
    public final void onAdClicked() {
        this.adManager.getAnalytics().onAdClicked(this.adInfo);
        this.adManager.getAnalytics().reportAdEventWithMessage("keep_advert_spark", this.adInfo, "");
        Bundle bundle = new Bundle();
        bundle.putInt("tag", this.adInfo.getAdsPlace());
        Analytics.logEvent(bundle, "native_ad_click");
        AppLogger.log("AdManager", "clicked NativeAd: " + this.adInfo.getDefinition() + " ");
    }

    @Override
    public final void onAdClosed() {
        // Reports the ad as shown through onAdShowed, "advert_reveal" and "native_ad_show".
        this.adManager.getAnalytics().onAdShowed(this.adInfo);
        this.adManager.getAnalytics().reportAdEventWithMessage("advert_reveal", this.adInfo, "");
        Bundle bundle = new Bundle();
        bundle.putInt("tag", this.adInfo.getAdsPlace());
        Analytics.logEvent(bundle, "native_ad_show");
        AppLogger.log("AdManager", "showed NativeAd: " + this.adInfo.getDefinition() + " isShowed = true, error = ");
    }

    @Override
    public final void onAdFailed(boolean loaded, NativeAd nativeAd, String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdManager manager = this.adManager;
        Map cache = manager.nativeAdCache;
        Integer key = this.place;
        Long loadedAt = System.currentTimeMillis();
        // The entry holds whatever ad object is passed, for success and failure alike, and
        // replaces any earlier entry for this place.
        Pair entry = new Pair<>(loadedAt, nativeAd);
        Pair pair = new Pair<>(key, entry);
        Intrinsics.checkNotNullParameter(cache, "<this>");
        Map updatedCache;
        // An empty cache becomes a read-only single-entry map. Otherwise the map is copied into a
        // LinkedHashMap that keeps insertion order, and the entry is put into the copy. Example:
        // an empty cache plus place 3 gives {3=(t, ad)}; adding place 5 then gives a LinkedHashMap
        // {3, 5}.
        if (cache.isEmpty()) {
            updatedCache = MapsKt.mapOf(pair);
        } else {
            LinkedHashMap cacheCopy = new LinkedHashMap<>(cache);
            updatedCache = cacheCopy;
            cacheCopy.put(key, entry);
        }
        manager.nativeAdCache = updatedCache;
        // loaded chooses between "ads_crave_do" with "native_ad_success" and "ads_crave_lose" with
        // "native_ad_failed"; only the failure bundle carries "errorMSG".
        this.adManager.getAnalytics().reportAdEventWithMessage(loaded ? "ads_crave_do" : "ads_crave_lose", this.adInfo, error);
        if (loaded) {
            Bundle bundle = new Bundle();
            bundle.putInt("tag", this.adInfo.getAdsPlace());
            Analytics.logEvent(bundle, "native_ad_success");
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("tag", this.adInfo.getAdsPlace());
            bundle.putString("errorMSG", error);
            Analytics.logEvent(bundle, "native_ad_failed");
        }
        AppLogger.log("AdManager", "loaded NativeAd: " + this.adInfo.getDefinition() + " isLoaded = " + loaded + ", error = " + error + " ,cache = " + this.adManager.nativeAdCache);
    }

    /**
     * Destroys the cached ad for this place, then drops its entry from a copy of the cache.
     */
    @Override
    public final void onAdImpression() {
        AdManager manager = this.adManager;
        int place = this.place;
        // The int place is boxed to the Integer key used when storing.
        Pair cached = manager.nativeAdCache.get(place);
        if (cached != null) {
            NativeAd cachedAd = (NativeAd) cached.getSecond();
            if (cachedAd != null) {
                cachedAd.destroy();
            }
        }
        Map cache = manager.nativeAdCache;
        Integer key = place;
        Intrinsics.checkNotNullParameter(cache, "<this>");
        // Works on a copy so the map held by AdManager is never changed in place.
        LinkedHashMap cacheCopy = (LinkedHashMap) MapsKt.toMutableMap(cache);
        Map updatedCache = cacheCopy;
        updatedCache.remove(key);
        // After removal, size 0 gives emptyMap, size 1 gives a read-only single-entry map, and
        // larger sizes keep the mutable copy. Example: removing 3 from {3, 5} leaves size 1, so
        // {5} is stored through toMap. Removing a place that is not present leaves the size
        // unchanged.
        int size = updatedCache.size();
        if (size != 0) {
            if (size == 1) {
                updatedCache = MapsKt.toMap(cacheCopy);
            }
        } else {
            updatedCache = MapsKt.emptyMap();
        }
        manager.nativeAdCache = updatedCache;
        AppLogger.log("AdManager", "open Native Ad: " + this.adInfo.getDefinition() + " ");
    }
}
