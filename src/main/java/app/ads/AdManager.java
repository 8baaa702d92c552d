package app.ads;

import app.jalrinia.lm;
import app.jalrinia.mw;
import app.jalrinia.z20;

import ads.AdEventListener;
import ads.AdmobNativeAdBinder;
import ads.AppOpenErrorHandler;
import ads.InterstitialAdManager;
import ads.InterstitialCallback;
import ads.NativeAdCallback;
import ads.OpenAdContentCallback;
import ads.OpenAdLoader;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import appstate.AppForegroundListener;

import com.ixtedex.video.feature.home.SplashActivity;
import com.ixtedex.video.middle.bean.AdInfo;
import com.ixtedex.video.utils.LifecycleManager;

import app.config.MiddleManager;

import ge.i_2;
import ge.l_2;

import app.home.Refreshable;

import java.lang.ref.Reference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import log.AppLogger;

import app.player3.PlayerActivity;

import re.p;

import s6.s_2;

import kotlin.jvm.internal.Intrinsics;
import se.t_2;
import se.w_2;

import analytics.Analytics;

import z6.r3_2;
import z6.t3_2;

/**
 * Every load and show method returns early until InitCallback sets initialized. Each ad is found
 * through MiddleManager.getAdLocation(place), and a null AdInfo for a place disables that place.
 */
public final class AdManager implements AppForegroundListener {
    /**
     * Supplied by InstanceHolder, whose l() builds a new AdManager.
     */
    public static final ge.d_2<AdManager> instance = w_2.m(1, InstanceHolder.INSTANCE);
    public final i_2 analytics;
    public OpenAdLoader openAd;
    /**
     * The place of the last open-ad load started. showOpenAd reports against the AdInfo for this
     * place.
     */
    public int openAdPlace;
    /**
     * Set true when an open ad reports shown, and false again on dismissal.
     */
    public boolean openAdShowing;
    /**
     * Atomic so that the write from the init callback is seen by callers on other threads.
     */
    public AtomicBoolean initialized = new AtomicBoolean(false);
    public Refreshable loadTimeout;
    /**
     * Maps place to (load time in millis, native ad). Updates replace the whole map with a new
     * copy instead of changing it in place.
     */
    public Map<Integer, ? extends ge.f<Long, ? extends g7.b_2>> nativeAdCache;

    public static final class Companion {
        public static AdManager getInstance() {
            return AdManager.instance.getValue();
        }
    }

    public AdManager() {
        new LinkedHashMap<>();
        this.nativeAdCache = new LinkedHashMap<>();
        AnalyticsHolder holder = AnalyticsHolder.INSTANCE;
        this.analytics = new i_2<>(holder);
    }

    public final MiddleManager getAnalytics() {
        return (MiddleManager) this.analytics.getValue();
    }

    @Override
    public final void onAppForeground() {
        // The current activity is held through a Reference that may be cleared. A null result
        // skips everything.
        Reference reference = LifecycleManager.instance.getValue().currentActivity;
        Activity activity;
        if (reference != null) {
            activity = (g.d_2) reference.get();
        } else {
            activity = null;
        }
        if (activity != null) {
            if (!isInitialized()) {
                return;
            }
            // The splash activity never triggers an open ad on foreground.
            if (activity instanceof SplashActivity) {
                return;
            }
            OpenAdLoader currentOpenAd = this.openAd;
            // With no ready ad, a load for place 7 starts with reload enabled.
            if (currentOpenAd == null || !currentOpenAd.isAdAvailable()) {
                Application application = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "activity.application");
                loadOpenAd(application, 7, true);
            }
            // Checked again after the load call, because loadOpenAd may have just assigned openAd.
            // It stays null when place 7 has no AdInfo.
            if (this.openAd != null) {
                // new Handler() binds to the calling thread's looper. The task runs 100 ms later
                // with this manager and the activity.
                new Handler().postDelayed(new z4.d_2(3, this, activity), 100L);
            }
        }
    }

    public final boolean isInitialized() {
        return this.initialized.get();
    }

    /**
     * Returns silently, with nothing reported, before init or when the place has no AdInfo.
     * Otherwise it reports advert_beg and then starts the load.
     */
    public final void showNativeAd(Activity activity, FrameLayout frameLayout, int place, int layoutId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!isInitialized()) {
            return;
        }
        AdInfo adLocation = getAnalytics().getAdLocation(place);
        if (adLocation == null) {
            return;
        }
        MiddleManager.reportAdEvent(getAnalytics(), "advert_beg", adLocation);
        String advId = adLocation.getAdvId();
        NativeAdLoadCallback nativeAdListener = new NativeAdLoadCallback(place, this, adLocation);
        Intrinsics.checkNotNullParameter(advId, "adNativeId");
        s6.d_2.a_2 builder = new s6.d_2.a_2(activity, advId);
        AdmobNativeAdBinder admobNativeAdBinder = new AdmobNativeAdBinder(activity, layoutId, frameLayout, nativeAdListener);
        // Each builder step catches RemoteException on its own and only logs it, so one failed
        // option does not stop the load.
        try {
            builder.b.G3(new mw(admobNativeAdBinder));
        } catch (RemoteException exception) {
            z20.h("Failed to add google native ad listener", exception);
        }
        s_2.a_2 videoOptionsBuilder = new s_2.a_2();
        videoOptionsBuilder.a = true;
        s_2 videoOptions = new s_2(videoOptionsBuilder);
        try {
            builder.b.z4(new lm(4, false, -1, false, 1, new r3_2(videoOptions), false, 0, 0, false));
        } catch (RemoteException exception) {
            z20.h("Failed to specify native ad options", exception);
        }
        NativeAdCallback nativeAdCallback = new NativeAdCallback(nativeAdListener);
        try {
            builder.b.w2(new t3_2(nativeAdCallback));
        } catch (RemoteException exception) {
            z20.h("Failed to set AdListener.", exception);
        }
        s6.d_2 adLoader = builder.a();
        s6.e_2.a_2 requestBuilder = new s6.e_2.a_2();
        adLoader.a(new s6.e_2(requestBuilder));
    }

    public final void loadInterAd(Activity activity, int place, p<? super Boolean, ? super String, l_2> callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!isInitialized()) {
            return;
        }
        AdInfo adLocation = getAnalytics().getAdLocation(place);
        if (adLocation == null) {
            return;
        }
        InterstitialAdManager.Companion holder = InterstitialAdManager.holder;
        // This is a static field, so setting it to 0 applies to every interstitial load, not just
        // this one.
        InterstitialAdManager.maxRetries = 0;
        MiddleManager.reportAdEvent(getAnalytics(), "advert_beg", adLocation);
        String advId = adLocation.getAdvId();
        InterAdCallback interAdCallback = new InterAdCallback(callback, this, adLocation);
        Intrinsics.checkNotNullParameter(advId, "adInterId");
        // Through InterAdCallback, the caller's callback receives the load result before any
        // reporting runs.
        holder.getInstance().loadAd(activity, advId, interAdCallback);
    }

    /**
     * Does nothing before init or while the current loader has an available ad.
     */
    public final void loadOpenAd(Application application, int place, boolean reload) {
        if (isInitialized()) {
            OpenAdLoader currentOpenAd = this.openAd;
            // A loader that reports no available ad is replaced, and a new load starts.
            if (currentOpenAd == null || !currentOpenAd.isAdAvailable()) {
                AdInfo adLocation = getAnalytics().getAdLocation(place);
                if (adLocation == null) {
                    return;
                }
                OpenAdLoader openAdLoader = new OpenAdLoader(application, adLocation.getAdvId());
                // Recorded so that showOpenAd later looks up the same AdInfo.
                this.openAdPlace = place;
                openAdLoader.shouldReload = reload;
                MiddleManager.reportAdEvent(getAnalytics(), "advert_beg", adLocation);
                openAdLoader.loadAd(new OpenAdCallback(place, this, adLocation));
                this.openAd = openAdLoader;
            }
        }
    }

    /**
     * When the place has no AdInfo, onFinished runs at once. Before init it is never run, so
     * callers must handle both paths.
     */
    public final void showInterAd(PlayerActivity playerActivity, int place, re.a_2 onFinished) {
        Intrinsics.checkNotNullParameter(playerActivity, "activity");
        if (!isInitialized()) {
            return;
        }
        AdInfo adLocation = getAnalytics().getAdLocation(place);
        if (adLocation == null) {
            onFinished.l();
            return;
        }
        InterstitialAdManager interstitialAdManager = InterstitialAdManager.holder.getInstance();
        String advId = adLocation.getAdvId();
        NoopBooleanCallback noopBooleanCallback = NoopBooleanCallback.INSTANCE;
        InterAdClickHandler interAdClickHandler = new InterAdClickHandler(this, adLocation);
        AdShowAction adShowAction = new AdShowAction(onFinished, this, playerActivity, place);
        InterAdShowAction interAdShowAction = new InterAdShowAction(this, adLocation);
        Intrinsics.checkNotNullParameter(advId, "adInterId");
        // The full-screen callback and paid-event handler are attached before f(activity) shows
        // the ad.
        c7.a_2 interstitialAd = interstitialAdManager.interstitialAds.get(advId);
        if (interstitialAd != null) {
            interstitialAd.c(new InterstitialCallback(interstitialAdManager, advId, adShowAction, playerActivity, interAdShowAction, interAdClickHandler));
        }
        c7.a_2 paidEventAd = interstitialAdManager.interstitialAds.get(advId);
        if (paidEventAd != null) {
            paidEventAd.e(new s0.c_2(playerActivity));
        }
        // With no cached ad for advId, only the no-op callback is posted. onFinished reaches the
        // InterstitialCallback only on the path above.
        if (interstitialAdManager.interstitialAds.get(advId) != null) {
            c7.a_2 adToShow = interstitialAdManager.interstitialAds.get(advId);
            if (adToShow != null) {
                adToShow.f(playerActivity);
            }
        } else {
            playerActivity.runOnUiThread(new o1.b_2(3, noopBooleanCallback));
        }
    }

    /**
     * Uses openAdPlace from the last loadOpenAd. A background dialog tagged "AppOpenAdBgDialog" is
     * shown only when an ad is available. It closes on dismissal, on a failed show, or through the
     * 4 s task below.
     */
    public final void showOpenAd(final g.d_2 activity, final re.a_2<l_2> onFinished) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!isInitialized()) {
            return;
        }
        final AdInfo adLocation = getAnalytics().getAdLocation(this.openAdPlace);
        if (adLocation == null) {
            return;
        }
        // A mutable holder, so the listener and the delayed task can read the dialog. It stays
        // null when no ad was available.
        final t_2<BrowserFragment> bgDialog = new t_2<>();
        OpenAdLoader openAdLoader = this.openAd;
        if (openAdLoader != null && openAdLoader.isAdAvailable()) {
            BrowserFragment browserFragment = new BrowserFragment();
            bgDialog.t = browserFragment;
            FragmentManager fragmentManager = activity.q();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");
            Analytics.showDialog(browserFragment, fragmentManager, "AppOpenAdBgDialog");
        }
        OpenAdLoader openAdLoader2 = this.openAd;
        if (openAdLoader2 != null) {
            AdEventListener adEventListener = new AdEventListener() {
                @Override
                public final void onAdClicked() {
                    AdManager.this.getAnalytics().onAdClicked(adLocation);
                    AdManager.this.getAnalytics().reportAdEventWithMessage("keep_advert_spark", adLocation, "");
                    Bundle bundle = new Bundle();
                    bundle.putInt("tag", adLocation.getAdsPlace());
                    Analytics.logEvent(bundle, "open_ad_click");
                    AppLogger.log("AdManager", android.support.v4.media.c_2.a("clickedOpenAd: ", adLocation.getDefinition(), " "));
                }

                // Cleanup runs in this order: close the dialog, run onFinished, refresh
                // loadTimeout, clear the showing flag, then preload the next ad for place 7.
                @Override
                public final void onAdDismissed() {
                    BrowserFragment shownDialog = bgDialog.t;
                    if (shownDialog != null) {
                        Analytics.dismissDialog(shownDialog);
                    }
                    re.a_2<l_2> finishedAction = onFinished;
                    if (finishedAction != null) {
                        finishedAction.l();
                    }
                    Refreshable refreshable = AdManager.this.loadTimeout;
                    if (refreshable != null) {
                        refreshable.refresh();
                    }
                    AdManager.this.openAdShowing = false;
                    Application application = activity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "activity.application");
                    AdManager.this.loadOpenAd(application, 7, true);
                }

                // Also called with loaded true, which logs open_ad_success. Only false logs
                // open_ad_failed with the message.
                @Override
                public final void onAdError(String message, boolean loaded) {
                    Intrinsics.checkNotNullParameter(message, "error");
                    AdManager.this.getAnalytics().reportAdEventWithMessage(loaded ? "ads_crave_do" : "ads_crave_lose", adLocation, message);
                    if (loaded) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("tag", adLocation.getAdsPlace());
                        Analytics.logEvent(bundle, "open_ad_success");
                        return;
                    }
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("tag", adLocation.getAdsPlace());
                    bundle2.putString("errorMSG", message);
                    Analytics.logEvent(bundle2, "open_ad_failed");
                }

                @Override
                public final void onAdShown(String message, boolean shown) {
                    // A failed show runs the same cleanup as dismissal, but leaves openAdShowing
                    // unchanged and starts no new load.
                    if (shown) {
                        AdManager.this.openAdShowing = true;
                        AdManager.this.getAnalytics().onAdShowed(adLocation);
                        AdManager.this.getAnalytics().reportAdEventWithMessage("advert_reveal", adLocation, "");
                        Bundle bundle = new Bundle();
                        bundle.putInt("tag", adLocation.getAdsPlace());
                        Analytics.logEvent(bundle, "open_ad_show");
                    } else {
                        BrowserFragment shownDialog = bgDialog.t;
                        if (shownDialog != null) {
                            Analytics.dismissDialog(shownDialog);
                        }
                        re.a_2<l_2> finishedAction = onFinished;
                        if (finishedAction != null) {
                            finishedAction.l();
                        }
                        Refreshable refreshable = AdManager.this.loadTimeout;
                        if (refreshable != null) {
                            refreshable.refresh();
                        }
                    }
                    AppLogger.log("AdManager", "showOpenAd: " + adLocation.getDefinition() + " isShowed = " + shown + ", error = " + message);
                }
            };
            // The content callback and paid-event handler must be set before e(activity) shows the
            // ad.
            if (openAdLoader2.isAdAvailable()) {
                OpenAdContentCallback contentCallback = new OpenAdContentCallback(openAdLoader2, adEventListener);
                u6.a_2 loadedAd = openAdLoader2.appOpenAd;
                if (loadedAd != null) {
                    loadedAd.c(contentCallback);
                }
                u6.a_2 paidEventAd = openAdLoader2.appOpenAd;
                if (paidEventAd != null) {
                    paidEventAd.d(new m6.l_2(activity));
                }
                u6.a_2 adToShow = openAdLoader2.appOpenAd;
                if (adToShow != null) {
                    adToShow.e(activity);
                }
            } else {
                // With no ad available, a reload starts only if shouldReload is set. The listener
                // is still told "no Available" right away, so onFinished runs.
                if (openAdLoader2.shouldReload) {
                    openAdLoader2.loadAd(new AppOpenErrorHandler(adEventListener));
                }
                adEventListener.onAdShown("no Available", false);
            }
        }
        // Closes the background dialog if the ad has not started showing after the delay.
        final class DismissBgDialogTask extends se.i_2 implements re.a_2 {
            public DismissBgDialogTask() {
                super(0);
            }

            @Override
            public final Object l() {
                OpenAdLoader currentOpenAd = AdManager.this.openAd;
                // Does nothing once the ad is showing or the activity is finishing or destroyed.
                if (currentOpenAd != null && !currentOpenAd.isShowing && !activity.isDestroyed() && !activity.isFinishing()) {
                    boolean dialogShowing;
                    DialogFragment dialogFragment = bgDialog.t;
                    if (dialogFragment != null) {
                        // A dialog already closed by a callback reads as not showing, so it is not
                        // dismissed twice.
                        Dialog dialog = dialogFragment.mDialog;
                        dialogShowing = dialog != null && dialog.isShowing();
                    } else {
                        dialogShowing = false;
                    }
                    if (dialogShowing) {
                        Analytics.dismissDialog(bgDialog.t);
                    }
                }
                return l_2.a;
            }
        }
        DismissBgDialogTask dismissTask = new DismissBgDialogTask();
        // Posted to the main looper whatever the calling thread is, and runs after 4000 ms even if
        // an ad callback already cleaned up.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(3, dismissTask), 4000L);
    }
}
