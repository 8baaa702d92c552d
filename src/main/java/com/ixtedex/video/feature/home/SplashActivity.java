/*
 * Runs the launch screen. It decides whether to show a splash from whether the app was already in
 * the foreground, and it styles the status and navigation bars. It then starts remote config
 * loading with an install referrer, either read from preferences or fetched from the install
 * referrer service. When the splash shows, it waits for AdManager initialization through
 * SplashInitializer. Otherwise it shows an available app-open ad or goes straight to HomeActivity.
 * A SplashCountDownTimer is started, and AdManager's loadTimeout points at this activity, whose
 * refresh calls goHome. onDestroy clears loadTimeout and cancels the timer.
 */
package com.ixtedex.video.feature.home;

import app.ads.AdManager;
import app.ads.InitCallback;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.android.gms.ads.MobileAds;
import com.ixtedex.video.App;
import com.ixtedex.video.utils.LifecycleManager;
import com.ixtedex.yvplayer.R;

import app.config.ConfigInitLauncher;
import app.config.ConfigRepository;
import app.config.InstallReferrerListener;
import app.config.MiddleManager;

import app.home.NoOpAction;
import app.home.Refreshable;
import app.home.SplashCountDownTimer;
import app.home.SplashInitializer;

import ads.AppOpenAd;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import systembar.SystemBars;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends AppCompatActivity implements Refreshable {
    public static final int defaultFlags = 0;

    public CountDownTimer timer;
    /**
     * True when the app was not in the foreground at onCreate. In that case the splash waits for
     * ad SDK initialization instead of going straight to an app-open ad.
     */
    public boolean showSplash = true;

    @Override
    public final void refresh() {
        // Called through AdManager's loadTimeout, which onCreate sets to this activity and onDestroy
        // clears.
        goHome();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.showSplash = !LifecycleManager.instance.getValue().isForeground;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SystemBars.setupStatusBar(this, StatusBarConfigurer.INSTANCE);
        SystemBars.setupNavigationBarCompat(this, NavigationBarConfigurer.INSTANCE);

        MiddleManager middleManager = MiddleManager.Companion.getInstance();
        Application context = getApplication();
        ConfigRepository middleRepository = ((App) context).middleRepository;

        // toMutableList builds a new list, so later edits to middleManager.adList do not touch the
        // repository's ad config.
        middleManager.adList = CollectionsKt.toMutableList(middleRepository.getAdConfig());

        // initLauncher receives the referrer string, either directly below or from
        // InstallReferrerListener once the service answers.
        ConfigInitLauncher initLauncher = new ConfigInitLauncher(
                middleRepository,
                middleManager
        );

        Ref.ObjectRef<String> referrer = new Ref.ObjectRef<>();

        // referrer.element starts as the stored value, or the default when nothing is stored.
        referrer.element = middleRepository.getCache().prefs.getString(middleRepository.getCache().installReferrerKey, "20830763_originally");

        // Ask the install referrer service when no referrer has been stored yet
        boolean needsFetch = middleRepository.getCache().prefs.getString(middleRepository.getCache().installReferrerKey, "20830763_originally").isEmpty() ||
                middleRepository.getCache().prefs.getString(middleRepository.getCache().installReferrerKey, "20830763_originally").equals("20830763_originally");

        // Example: a stored referrer that is non-empty and differs from the default skips the
        // service, and config launches at once with it.
        if (!needsFetch) {
            initLauncher.invoke(referrer.element);
        } else {
            // The client is built on the Application context. It is handed to
            // InstallReferrerListener together with the shared referrer Ref, the repository and
            // the launcher.
            InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
            referrerClient.startConnection(
                    new InstallReferrerListener(referrer, referrerClient, middleRepository, initLauncher)
            );
        }

        middleManager.middleRepository = middleRepository;

        if (showSplash) {
            AdManager manager = AdManager.Companion.getInstance();

            SplashInitializer onInitialized =
                    new SplashInitializer(manager, this);

            // An already initialized AdManager runs SplashInitializer immediately; otherwise
            // InitCallback runs it after MobileAds.initialize.
            if (manager.initialized.get()) {
                onInitialized.invoke();
            } else {
                InitCallback initCallback = new InitCallback(manager, onInitialized);
                // Starts the Mobile Ads SDK; initCallback runs once it is ready.
                MobileAds.initialize(this, initCallback);
                LifecycleManager lifecycleManager = LifecycleManager.instance.getValue();
                // AdManager is registered as a LifecycleManager listener only on this
                // not-yet-initialized path.
                lifecycleManager.listeners.add(manager);
            }
        } else {
            AppOpenAd openAd = AdManager.Companion.getInstance().openAd;
            // If no app-open ad is loaded and available, home opens at once; otherwise the ad is
            // shown with NoOpAction as its callback.
            if (openAd == null || !openAd.isAdAvailable()) {
                goHome();
            } else {
                AdManager.Companion.getInstance().showOpenAd(this, NoOpAction.INSTANCE);
            }
        }

        // loadTimeout lets AdManager call refresh, and the timer starts last; onDestroy undoes
        // both.
        AdManager.Companion.getInstance().loadTimeout = this;
        timer = new SplashCountDownTimer(this).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdManager.Companion.getInstance().loadTimeout = null;
        // timer is null if onCreate never reached the line that starts it.
        if (timer != null) timer.cancel();
    }

    public final void goHome() {
        // Cancelling stops the countdown, so it runs no further once home has been opened.
        if (timer != null) timer.cancel();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
