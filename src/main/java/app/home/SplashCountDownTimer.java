/*
 * Waits on the splash screen for up to 8 seconds and checks each second whether an app-open ad can
 * be shown. It shows the ad once one is available and nothing is showing. When time runs out, it
 * goes home unless an ad is showing.
 */
package app.home;

import ads.AppOpenAd;

import app.ads.AdManager;

import android.os.CountDownTimer;

import com.ixtedex.video.feature.home.SplashActivity;

public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashCountDownTimer(SplashActivity activity) {
        // Runs for 8000 ms in total, with a tick every 1000 ms.
        super(8000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        AppOpenAd openAd = AdManager.Companion.getInstance().openAd;
        if ((openAd != null ? openAd.isAdAvailable() : false) && !AdManager.Companion.getInstance().openAdShowing && !this.activity.isDestroyed()) {
            SplashActivity activity = this.activity;
            AppOpenAd currentAd = AdManager.Companion.getInstance().openAd;
            // The ad is read again, and if it is no longer available the activity goes home at
            // once instead of showing it.
            if (currentAd != null ? !currentAd.isAdAvailable() : true) {
                activity.goHome();
            } else {
                AdManager.Companion.getInstance().showOpenAd(activity, NoOpAction.INSTANCE);
            }
        }
    }

    @Override
    public final void onFinish() {
        // If an ad is still showing at the end, no navigation happens here.
        if (!AdManager.Companion.getInstance().openAdShowing) {
            SplashActivity activity = this.activity;
            activity.goHome();
        }
    }
}
