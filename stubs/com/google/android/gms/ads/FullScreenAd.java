// Stand-in for Google Mobile Ads (play-services-ads, not served here): no ad service is rebuilt.
// What the app-open and interstitial stand-ins share: a load answers on the main looper with a
// blank ad; showing it reports shown and impression at once, and the dismissal on the main looper
// after show() returns, as a user closes an ad later.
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
            new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
        }
    }

    protected static <AdT> void answer(AdLoadCallback<AdT> callback, AdT blankAd) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(blankAd));
    }
}
