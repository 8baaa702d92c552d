package com.ixtedex.video.feature.home;

import app.jalrinia.ak;
import app.jalrinia.jl;
import app.jalrinia.pt;
import app.jalrinia.q20;
import app.jalrinia.z20;

import app.ads.AdManager;
import app.ads.InitCallback;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.RemoteException;

import com.ixtedex.video.App;
import com.ixtedex.video.utils.LifecycleManager;
import com.ixtedex.yvplayer.R;

import app.config.ConfigInitLauncher;
import app.config.ConfigRepository;
import app.config.InstallReferrerListener;
import app.config.MiddleManager;

import ui.compat.d_2;

import h3.a_2;

import he.k_2;

import app.home.NoOpAction;
import app.home.Refreshable;
import app.home.SplashCountDownTimer;
import app.home.SplashInitializer;

import ads.AppOpenAd;

import se.t_2;

import systembar.SystemBars;

import tasks.DelayedTask;

import z6.p2_2;
import z6.q2_2;
import z6.r;
import z6.r2_2;
import z6.s2_2;

/**
 * Entry screen: when the app was not in the foreground it sets up ads and runs a countdown,
 * otherwise it shows an available open ad or goes straight home.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends d_2 implements Refreshable {

    /**
     * Cancelled in goHome and onDestroy so it does not fire after this activity finishes.
     */
    public CountDownTimer timer;
    public boolean showSplash = true;

    @Override
    public final void refresh() {
        // Called through AdManager's listener, which onCreate sets to this activity and onDestroy
        // clears.
        goHome();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate; the splash branch below runs only when the app was not
        // already in the foreground.
        this.showSplash = !LifecycleManager.instance.getValue().isForeground;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SystemBars.setupStatusBar(this, StatusBarConfigurer.INSTANCE);
        SystemBars.setupNavigationBarCompat(this, NavigationBarConfigurer.INSTANCE);

        MiddleManager middleManager = MiddleManager.Companion.getInstance();
        Application context = getApplication();
        ConfigRepository middleRepository = ((App) context).middleRepository;

        middleManager.adList = k_2.G(middleRepository.getAdConfig());

        ConfigInitLauncher initLauncher = new ConfigInitLauncher(
                middleRepository,
                middleManager
        );

        t_2<String> referrer = new t_2<>();

        // referrer.t starts as the stored value, or the default when nothing is stored.
        referrer.t = middleRepository.cache.instance.getString(middleRepository.cache.installReferrerKey, "20830763_originally");

        // Ask the install referrer service when no referrer has been stored yet
        boolean needsFetch = middleRepository.cache.instance.getString(middleRepository.cache.installReferrerKey, "20830763_originally").isEmpty() ||
                middleRepository.cache.instance.getString(middleRepository.cache.installReferrerKey, "20830763_originally").equals("20830763_originally");

        // On both paths initLauncher is handed to the code that supplies the referrer.
        if (!needsFetch) {
            initLauncher.invoke(referrer.t);
        } else {
            a_2 referrerClient = new a_2(context);
            referrerClient.c(
                    new InstallReferrerListener(referrer, referrerClient, middleRepository, initLauncher)
            );
        }

        middleManager.middleRepository = middleRepository;

        if (showSplash) {
            AdManager manager = AdManager.Companion.getInstance();

            SplashInitializer onInitialized =
                    new SplashInitializer(manager, this);

            if (manager.initialized.get()) {
                onInitialized.l();
            } else {
                InitCallback initCallback = new InitCallback(manager, onInitialized);
                s2_2 mobileAds = s2_2.c();
                // Start the Mobile Ads SDK unless it is already starting or done
                boolean startInit = false;
                // Lock a guards the flags: with c set an init is under way, so the callback only
                // queues; with d set it has finished, so the callback gets the status at once.
                synchronized (mobileAds.a) {
                    if (mobileAds.c) {
                        mobileAds.b.add(initCallback);
                    } else if (mobileAds.d) {
                        initCallback.a(mobileAds.b());
                    } else {
                        mobileAds.c = true;
                        mobileAds.b.add(initCallback);
                        startInit = true;
                    }
                }
                // The actual start runs outside lock a, under lock e, so other callers can still
                // queue callbacks meanwhile.
                if (startInit) {
                    synchronized (mobileAds.e) {
                        try {
                            mobileAds.a(this);
                            mobileAds.f.p3(new r2_2(mobileAds));
                            mobileAds.f.h3(new pt());
                        } catch (RemoteException e) {
                            z20.h("MobileAdsSettingManager initialization failed", e);
                        }
                        ak.a(this);
                        // Depending on two flag checks the last init step runs on one of two
                        // executors; otherwise it runs on this thread.
                        if ((Boolean) jl.a.d() && (Boolean) r.d.c.a(ak.J8)) {
                            z20.b("Initializing on bg thread");
                            q20.a.execute(new p2_2(mobileAds, this));
                        } else if ((Boolean) jl.b.d() && (Boolean) r.d.c.a(ak.J8)) {
                            q20.b.execute(new q2_2(mobileAds, this));
                        } else {
                            z20.b("Initializing on calling thread");
                            mobileAds.e(this);
                        }
                    }
                }
                LifecycleManager lifecycleManager = LifecycleManager.instance.getValue();
                // manager joins the lifecycle listeners only on this path, where ads were not yet
                // initialized.
                lifecycleManager.listeners.add(manager);
            }
            timer = new SplashCountDownTimer(this).start();
        } else {
            AppOpenAd openAd = AdManager.Companion.getInstance().openAd;
            // With no loaded open ad there is nothing to show, so navigation happens immediately.
            if (openAd == null || !openAd.isAvailable()) {
                goHome();
            } else {
                AdManager.Companion.getInstance().showOpenAd(this, NoOpAction.INSTANCE);
            }
        }

        // Set so refresh() can route home; cleared again in onDestroy.
        AdManager.Companion.getInstance().listener = this;

        new Handler().postDelayed(new DelayedTask(1, this), 500);
        timer = new SplashCountDownTimer(this).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared so AdManager keeps no reference to the destroyed activity.
        AdManager.Companion.getInstance().listener = null;
        if (timer != null) timer.cancel();
    }

    public final void goHome() {
        // Cancelled first so it does not fire after this activity finishes.
        if (timer != null) timer.cancel();
        startActivity(new Intent(this, HomeActivity.class));
        // finish() removes the splash from the back stack, so Back does not return to it.
        finish();
    }
}
