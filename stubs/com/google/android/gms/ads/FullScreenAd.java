// Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad service is rebuilt.
// What the app-open and interstitial stand-ins share: a load answers on the main looper with a
// blank ad, and showing it reports shown, impression and dismissed to the callback at once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        }
    }

    protected static <AdT> void answer(AdLoadCallback<AdT> callback, AdT blankAd) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(blankAd));
    }
}
