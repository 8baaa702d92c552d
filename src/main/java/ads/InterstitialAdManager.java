/*
 * Loads Google interstitial ads and keeps them in a map by ad unit id, through one lazily created
 * shared instance. loadAd builds a plain request and installs a load callback. On success the
 * callback stores the ad and resets the retry counter. On failure it stores null, may start
 * another load, and reports the failure. InterstitialCallback later nulls the map entry on
 * dismissal. The static isLoading flag is shared with InterstitialCallback and AppOpenAd.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InterstitialAdManager {
    /**
     * A null value means the last load failed or the ad was already shown and dismissed.
     */
    public HashMap<String, InterstitialAd> interstitialAds = new HashMap<>();
    /**
     * Shared across all ad ids and reset only by a successful load.
     */
    public int retryCount;
    public static int maxRetries = 3;
    public static volatile InterstitialAdManager instance;
    /**
     * Static and unsynchronized. In the shown code it is set true only by InterstitialCallback
     * when an ad shows or makes an impression. It is cleared by load results, dismissal and show
     * failure.
     */
    public static boolean isLoading;
    public static final InstanceHolder holder = new InstanceHolder();

    public static final class InstanceHolder {
        public final InterstitialAdManager getInstance() {
            InterstitialAdManager result = instance;
            // Double-checked locking: the volatile read avoids locking once the instance exists,
            // and the second read under the lock stops two threads each creating one.
            if (result == null) {
                synchronized (this) {
                    result = instance;
                    if (result == null) {
                        result = new InterstitialAdManager();
                        instance = result;
                    }
                }
            }
            return result;
        }
    }


    public final void loadAd(Context context, String adId, Function2<? super Boolean, ? super String, Unit> callback) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("Admob_Inter", "onAdFailedToLoad - " + loadAdError);
                interstitialAds.put(adId, null);
                isLoading = false;
                retryCount++;
                // With maxRetries 3 and a count of 0, the first and second failures each start
                // another load and the third does not. Every failure still calls callback(false,
                // message), so one request can report up to three failures. After that, later
                // failures do not retry until a load succeeds.
                if (retryCount < maxRetries) {
                    loadAd(context, adId, new LoadCallback(callback));
                }
                String message = loadAdError.getMessage();
                // A null SDK message is reported as an empty string.
                callback.invoke(false, message == null ? "" : message);
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAds.put(adId, interstitialAd);
                isLoading = false;
                retryCount = 0;
                Log.e("Admob_Inter", "Loaded");
                callback.invoke(true, "Loaded");
            }
        };
        InterstitialAd.load(context, adId, adRequest, adLoadCallback);
    }
}
