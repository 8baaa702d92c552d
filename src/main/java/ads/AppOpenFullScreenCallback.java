package ads;

import app.ads.AdsManager$AppOpenListener;

public final class AppOpenFullScreenCallback extends android.support.v4.media.b_2 {
    public final AppOpenAd appOpenAd;
    public final AdEventListener listener;

    public AppOpenFullScreenCallback(AppOpenAd appOpenAd, AdsManager$AppOpenListener listener) {
        this.appOpenAd = appOpenAd;
        this.listener = listener;
    }

    @Override
    public void c() {
        listener.onAdClicked();
    }

    @Override
    public void d() {
        // The ad must be cleared before reloading. Otherwise loadAd would still see it as
        // available and report it instead of fetching a new one.
        AppOpenAd appOpenAd = this.appOpenAd;
        appOpenAd.appOpenAd = null;
        appOpenAd.isShowing = false;
        if (appOpenAd.shouldReload) {
            appOpenAd.loadAd(new ErrorCallback(listener));
        }
        listener.onAdDismissed();
    }

    @Override
    public void i() {
        appOpenAd.isShowing = true;
        listener.onAdShown("",true);
    }
}
