/*
 * Bridges Google's full-screen events for an app-open ad to an AdEventListener, keeping the owning
 * AppOpenAd's appOpenAd and isShowing fields in step with what is on screen.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAd appOpenAd;
    public final AdEventListener listener;

    public AppOpenFullScreenCallback(AppOpenAd appOpenAd, AdEventListener listener) {
        this.appOpenAd = appOpenAd;
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenAd appOpenAd = this.appOpenAd;
        // Clearing the consumed ad makes isAdAvailable false, so the same ad is not shown twice. A
        // successful reload then reaches listener.onAdError("just loaded", true) through
        // ErrorCallback.
        appOpenAd.appOpenAd = null;
        appOpenAd.isShowing = false;
        if (appOpenAd.shouldReload) {
            appOpenAd.loadAd(new ErrorCallback(listener));
        }
        listener.onAdDismissed();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        appOpenAd.isShowing = true;
        listener.onAdShown("",true);
    }
}
