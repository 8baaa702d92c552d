/*
 * Loads and shows app-open, interstitial and native ads through the Google Mobile Ads SDK, and is
 * reached through one lazily built shared instance. Each load or show method first checks the
 * initialized flag, which InitCallback sets once SDK setup finishes, then resolves a place number
 * to an AdInfo through MiddleManager. Results come back through callback objects such as
 * OpenAdCallback, InterAdCallback and NativeAdLoadCallback, which report analytics and, for native
 * ads, rewrite nativeAdCache. App-open ads follow a load-then-show order: loadOpenAd records
 * openAd and openAdPlace, showOpenAd reads both, and each dismissal calls loadOpenAd again.
 */
package app.ads;

import ads.AdEventListener;
import ads.AdmobNativeAdBinder;
import ads.AppOpenAd;
import ads.AppOpenErrorHandler;
import ads.AppOpenFullScreenCallback;
import ads.InterstitialAdManager;
import ads.InterstitialCallback;
import ads.NativeAdCallback;
import ads.PaidEventLogger;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import appstate.AppForegroundListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.ixtedex.video.feature.home.SplashActivity;
import com.ixtedex.video.middle.bean.AdInfo;
import com.ixtedex.video.utils.LifecycleManager;

import app.config.MiddleManager;

import app.home.Refreshable;

import java.lang.ref.Reference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import log.AppLogger;

import app.player3.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;
import analytics.Analytics;

public final class AdManager implements AppForegroundListener {
    /**
     * Supplied by InstanceHolder, whose invoke() builds a new AdManager.
     */
    public static final Lazy<AdManager> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceHolder.INSTANCE);
    /**
     * Resolved to the MiddleManager instance on the first getAnalytics() call and reused after
     * that.
     */
    public final Lazy analytics;
    /**
     * The current app-open loader. Only loadOpenAd replaces it, and only when it is null or has no
     * available ad; onAppForeground, showOpenAd and the delayed dialog task all read it.
     */
    public AppOpenAd openAd;
    /**
     * Place of the last loadOpenAd call that found an AdInfo. It stays 0 until then, and
     * showOpenAd looks up its AdInfo by this value.
     */
    public int openAdPlace;
    /**
     * Set to true when an open ad reports it was shown, and back to false on dismissal.
     */
    public boolean openAdShowing;
    /**
     * InitCallback sets this to true. While it is false, every load and show method here returns
     * without doing anything.
     */
    public AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Optional hook whose refresh() runs when an open ad is dismissed or reports that it could not
     * be shown.
     */
    public Refreshable loadTimeout;
    /**
     * Maps a native ad place to a pair of (System.currentTimeMillis() when the result arrived,
     * NativeAd). NativeAdLoadCallback swaps in a new map on every change instead of editing this
     * one, so the map held here may be read-only.
     */
    public Map<Integer, ? extends Pair<Long, ? extends NativeAd>> nativeAdCache;

    public static final class Companion {
        /**
         * The first call builds the AdManager through InstanceHolder under a lock; later calls
         * return that same object.
         */
        public static AdManager getInstance() {
            return AdManager.instance.getValue();
        }
    }

    public AdManager() {
        new LinkedHashMap<>();
        this.nativeAdCache = new LinkedHashMap<>();
        this.analytics = LazyKt.lazy(AnalyticsHolder.INSTANCE);
    }

    public final MiddleManager getAnalytics() {
        return (MiddleManager) this.analytics.getValue();
    }

    @Override
    public final void onAppForeground() {
        // The current activity comes through a Reference whose get() may return null. With no
        // activity, nothing is loaded or shown.
        Reference reference = LifecycleManager.instance.getValue().currentActivity;
        Activity activity;
        if (reference != null) {
            activity = (AppCompatActivity) reference.get();
        } else {
            activity = null;
        }
        if (activity != null) {
            if (!isInitialized()) {
                return;
            }
            // No open ad is loaded or shown over SplashActivity.
            if (activity instanceof SplashActivity) {
                return;
            }
            AppOpenAd currentOpenAd = this.openAd;
            // Starts a fresh load for place 7, with reloading on, when there is no loader or its
            // ad is not available.
            if (currentOpenAd == null || !currentOpenAd.isAdAvailable()) {
                Application application = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "activity.application");
                loadOpenAd(application, 7, true);
            }
            // loadOpenAd stores its new loader before the load completes, so this check can pass
            // while the ad is still loading. If the ad is still unavailable when showOpenAd runs,
            // showOpenAd takes its not-available path.
            if (this.openAd != null) {
                final AppCompatActivity shownActivity = (AppCompatActivity) activity;
                // Handler() binds to the calling thread's Looper. The show is posted 100 ms later
                // instead of running inline.
                new Handler().postDelayed(() -> showOpenAd(shownActivity, null), 100L);
            }
        }
    }

    public final boolean isInitialized() {
        return this.initialized.get();
    }

    public final void showNativeAd(Activity activity, FrameLayout frameLayout, int place, int layoutId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!isInitialized()) {
            return;
        }
        // A place without an AdInfo ends the request silently.
        AdInfo adLocation = getAnalytics().getAdLocation(place);
        if (adLocation == null) {
            return;
        }
        MiddleManager.reportAdEvent(getAnalytics(), "advert_beg", adLocation);
        String advId = adLocation.getAdvId();
        // The same listener goes to both the view binder and the SDK ad listener, so events from
        // either report into one object, which updates nativeAdCache for this place.
        NativeAdLoadCallback nativeAdListener = new NativeAdLoadCallback(place, this, adLocation);
        Intrinsics.checkNotNullParameter(advId, "adNativeId");
        AdLoader.Builder builder = new AdLoader.Builder(activity, advId);
        AdmobNativeAdBinder admobNativeAdBinder = new AdmobNativeAdBinder(activity, layoutId, frameLayout, nativeAdListener);
        builder.forNativeAd(admobNativeAdBinder);
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Native video ads start muted.
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        NativeAdCallback nativeAdCallback = new NativeAdCallback(nativeAdListener);
        builder.withAdListener(nativeAdCallback);
        AdLoader adLoader = builder.build();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Sends a default AdRequest. Load outcomes arrive through the binder and NativeAdCallback,
        // not as a return value.
        adLoader.loadAd(requestBuilder.build());
    }

    public final void loadInterAd(Activity activity, int place, Function2<? super Boolean, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!isInitialized()) {
            return;
        }
        AdInfo adLocation = getAnalytics().getAdLocation(place);
        if (adLocation == null) {
            return;
        }
        InterstitialAdManager.InstanceHolder holder = InterstitialAdManager.holder;
        // maxRetries is a static field on InterstitialAdManager, so setting it to zero here
        // applies to every caller of the shared manager.
        InterstitialAdManager.maxRetries = 0;
        MiddleManager.reportAdEvent(getAnalytics(), "advert_beg", adLocation);
        String advId = adLocation.getAdvId();
        // Wraps the caller's callback. On each result the callback runs first, followed by logging
        // and analytics reporting.
        InterAdCallback interAdCallback = new InterAdCallback(callback, this, adLocation);
        Intrinsics.checkNotNullParameter(advId, "adInterId");
        holder.getInstance().loadAd(activity, advId, interAdCallback);
    }

    public final void loadOpenAd(Application application, int place, boolean reload) {
        if (isInitialized()) {
            AppOpenAd currentOpenAd = this.openAd;
            // A loader that still has an available ad is kept and no request is made. Otherwise a
            // new loader replaces the old one, whether or not the old one was still loading.
            if (currentOpenAd == null || !currentOpenAd.isAdAvailable()) {
                AdInfo adLocation = getAnalytics().getAdLocation(place);
                if (adLocation == null) {
                    return;
                }
                AppOpenAd openAdLoader = new AppOpenAd(application, adLocation.getAdvId());
                // Recorded before the load starts, so showOpenAd later looks up and reports
                // against this same place.
                this.openAdPlace = place;
                // showOpenAd reads shouldReload to decide whether to start another load when it
                // finds no available ad.
                openAdLoader.shouldReload = reload;
                MiddleManager.reportAdEvent(getAnalytics(), "advert_beg", adLocation);
                openAdLoader.loadAd(new OpenAdCallback(place, this, adLocation));
                // Stored as soon as the load starts, before any result arrives; this is what lets
                // the null check in onAppForeground pass right after this call.
                this.openAd = openAdLoader;
            }
        }
    }

    /**
     * onFinished runs when the place has no AdInfo or no ad is cached for its ad unit; otherwise
     * it is handed to AdShowAction inside the InterstitialCallback. If the SDK is not initialized,
     * the method returns and onFinished never runs.
     */
    public final void showInterAd(PlayerActivity playerActivity, int place, Function0 onFinished) {
        Intrinsics.checkNotNullParameter(playerActivity, "activity");
        if (!isInitialized()) {
            return;
        }
        AdInfo adLocation = getAnalytics().getAdLocation(place);
        if (adLocation == null) {
            onFinished.invoke();
            return;
        }
        // interstitialAds is keyed by ad unit id, and every step below looks up advId in it.
        InterstitialAdManager interstitialAdManager = InterstitialAdManager.holder.getInstance();
        String advId = adLocation.getAdvId();
        NoopBooleanCallback noopBooleanCallback = NoopBooleanCallback.INSTANCE;
        InterAdClickHandler interAdClickHandler = new InterAdClickHandler(this, adLocation);
        AdShowAction adShowAction = new AdShowAction(onFinished, this, playerActivity, place);
        InterAdShowAction interAdShowAction = new InterAdShowAction(this, adLocation);
        Intrinsics.checkNotNullParameter(advId, "adInterId");
        // The full-screen callback and paid-event handler are attached before show(activity) shows
        // the ad.
        InterstitialAd interstitialAd = interstitialAdManager.interstitialAds.get(advId);
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new InterstitialCallback(interstitialAdManager, advId, adShowAction, playerActivity, interAdShowAction, interAdClickHandler));
        }
        InterstitialAd paidEventAd = interstitialAdManager.interstitialAds.get(advId);
        if (paidEventAd != null) {
            paidEventAd.setOnPaidEventListener(new PaidEventLogger(playerActivity));
        }
        // With no cached ad for advId, the no-op callback and onFinished are posted. Otherwise
        // onFinished reaches the InterstitialCallback through the path above.
        if (interstitialAdManager.interstitialAds.get(advId) != null) {
            InterstitialAd adToShow = interstitialAdManager.interstitialAds.get(advId);
            if (adToShow != null) {
                adToShow.show(playerActivity);
            }
        } else {
            // Runs on the UI thread: the no-op callback gets false, then onFinished runs, so the
            // caller can proceed even though nothing was shown.
            playerActivity.runOnUiThread(() -> {
                noopBooleanCallback.invoke(false);
                onFinished.invoke();
            });
        }
    }

    public final void showOpenAd(final AppCompatActivity activity, final Function0<Unit> onFinished) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!isInitialized()) {
            return;
        }
        // The AdInfo comes from openAdPlace rather than a parameter. It reflects the last place
        // loadOpenAd recorded, or place 0 if there was none.
        final AdInfo adLocation = getAnalytics().getAdLocation(this.openAdPlace);
        if (adLocation == null) {
            return;
        }
        // ObjectRef lets the anonymous listener and the delayed task below share the dialog. The
        // dialog is created only in one branch; otherwise element stays null and every dismissal
        // step skips it.
        final Ref.ObjectRef<AdBackgroundDialog> bgDialog = new Ref.ObjectRef<>();
        AppOpenAd openAdLoader = this.openAd;
        if (openAdLoader != null && openAdLoader.isAdAvailable()) {
            AdBackgroundDialog dialog = new AdBackgroundDialog();
            bgDialog.element = dialog;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");
            // The background dialog is shown only when an ad is ready, just before the ad itself
            // is shown further down.
            Analytics.showDialog(dialog, fragmentManager, "AppOpenAdBgDialog");
        }
        AppOpenAd openAdLoader2 = this.openAd;
        if (openAdLoader2 != null) {
            // One listener serves both the full-screen content callback and, when reloading, the
            // AppOpenErrorHandler.
            AdEventListener adEventListener = new AdEventListener() {
                @Override
                public final void onAdClicked() {
                    AdManager.this.getAnalytics().onAdClicked(adLocation);
                    // Click reporting matches the interstitial and native handlers:
                    // "keep_advert_spark" with an empty message, then "open_ad_click" tagged with
                    // the ad's place.
                    AdManager.this.getAnalytics().reportAdEventWithMessage("keep_advert_spark", adLocation, "");
                    Bundle bundle = new Bundle();
                    bundle.putInt("tag", adLocation.getAdsPlace());
                    Analytics.logEvent(bundle, "open_ad_click");
                    AppLogger.log("AdManager", "clickedOpenAd: " + adLocation.getDefinition() + " ");
                }

                @Override
                public final void onAdDismissed() {
                    // On dismissal the steps run in this order: close the dialog, run onFinished,
                    // refresh loadTimeout, clear openAdShowing, then request the next ad.
                    // loadOpenAd starts a new load only if the current loader has no available ad.
                    AdBackgroundDialog shownDialog = bgDialog.element;
                    if (shownDialog != null) {
                        Analytics.dismissDialog(shownDialog);
                    }
                    Function0<Unit> finishedAction = onFinished;
                    if (finishedAction != null) {
                        finishedAction.invoke();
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

                @Override
                public final void onAdError(String message, boolean loaded) {
                    Intrinsics.checkNotNullParameter(message, "error");
                    // loaded chooses the outcome. True reports "ads_crave_do" and
                    // "open_ad_success" with just the tag; false reports "ads_crave_lose" and
                    // "open_ad_failed", with the message under "errorMSG".
                    AdManager.this.getAnalytics().reportAdEventWithMessage(loaded ? "ads_crave_do" : "ads_crave_lose", adLocation, message);
                    if (loaded) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("tag", adLocation.getAdsPlace());
                        Analytics.logEvent(bundle, "open_ad_success");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("tag", adLocation.getAdsPlace());
                    bundle.putString("errorMSG", message);
                    Analytics.logEvent(bundle, "open_ad_failed");
                }

                @Override
                public final void onAdShown(String message, boolean shown) {
                    // A failed show runs the same steps as dismissal, except that openAdShowing is
                    // left unchanged and no new load is requested.
                    if (shown) {
                        AdManager.this.openAdShowing = true;
                        AdManager.this.getAnalytics().onAdShowed(adLocation);
                        AdManager.this.getAnalytics().reportAdEventWithMessage("advert_reveal", adLocation, "");
                        Bundle bundle = new Bundle();
                        bundle.putInt("tag", adLocation.getAdsPlace());
                        Analytics.logEvent(bundle, "open_ad_show");
                    } else {
                        AdBackgroundDialog shownDialog = bgDialog.element;
                        if (shownDialog != null) {
                            Analytics.dismissDialog(shownDialog);
                        }
                        Function0<Unit> finishedAction = onFinished;
                        if (finishedAction != null) {
                            finishedAction.invoke();
                        }
                        Refreshable refreshable = AdManager.this.loadTimeout;
                        if (refreshable != null) {
                            refreshable.refresh();
                        }
                    }
                    AppLogger.log("AdManager", "showOpenAd: " + adLocation.getDefinition() + " isShowed = " + shown + ", error = " + message);
                }
            };
            // The content callback and paid-event handler must be set before show(activity) shows the
            // ad.
            if (openAdLoader2.isAdAvailable()) {
                AppOpenFullScreenCallback contentCallback = new AppOpenFullScreenCallback(openAdLoader2, adEventListener);
                com.google.android.gms.ads.appopen.AppOpenAd loadedAd = openAdLoader2.appOpenAd;
                if (loadedAd != null) {
                    loadedAd.setFullScreenContentCallback(contentCallback);
                }
                com.google.android.gms.ads.appopen.AppOpenAd paidEventAd = openAdLoader2.appOpenAd;
                if (paidEventAd != null) {
                    paidEventAd.setOnPaidEventListener(new PaidEventLogger(activity));
                }
                com.google.android.gms.ads.appopen.AppOpenAd adToShow = openAdLoader2.appOpenAd;
                if (adToShow != null) {
                    adToShow.show(activity);
                }
            } else {
                // With no available ad, a load restarts only when shouldReload is set, through an
                // AppOpenErrorHandler that wraps this listener. The "no Available" not-shown
                // report follows at once, so onFinished runs without waiting for that load.
                if (openAdLoader2.shouldReload) {
                    openAdLoader2.loadAd(new AppOpenErrorHandler(adEventListener));
                }
                adEventListener.onAdShown("no Available", false);
            }
        }
        // Closes the background dialog if the ad has not started showing after the delay.
        final class DismissBgDialogTask extends Lambda implements Function0 {
            public DismissBgDialogTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AppOpenAd currentOpenAd = AdManager.this.openAd;
                // Dismisses only when the loader exists but is not showing, the activity is still
                // alive, and the dialog was created and is on screen; in every other case it does
                // nothing.
                if (currentOpenAd != null && !currentOpenAd.isShowing && !activity.isDestroyed() && !activity.isFinishing()) {
                    boolean dialogShowing;
                    DialogFragment dialogFragment = bgDialog.element;
                    if (dialogFragment != null) {
                        Dialog dialog = dialogFragment.getDialog();
                        dialogShowing = dialog != null && dialog.isShowing();
                    } else {
                        dialogShowing = false;
                    }
                    if (dialogShowing) {
                        Analytics.dismissDialog(bgDialog.element);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        DismissBgDialogTask dismissTask = new DismissBgDialogTask();
        // Posted to the main looper after 4000 ms on every call that gets past the AdInfo check,
        // including calls where no dialog was created; in that case the task does nothing.
        new Handler(Looper.getMainLooper()).postDelayed(() -> dismissTask.invoke(), 4000L);
    }
}
