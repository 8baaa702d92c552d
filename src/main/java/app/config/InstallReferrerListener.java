package app.config;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import re.l_2;

import se.t_2;

import t3.j;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final l_2<String, ge.l_2> onReferrerReady;
    public final t_2<String> referrer;
    public final InstallReferrerClient referrerClient;
    public final ConfigRepository repository;

    public InstallReferrerListener(t_2 referrer, h3.a_2 referrerClient, ConfigRepository configRepository, ConfigInitLauncher configInitLauncher) {
        this.referrer = referrer;
        this.referrerClient = referrerClient;
        this.repository = configRepository;
        this.onReferrerReady = configInitLauncher;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        this.onReferrerReady.invoke(this.referrer.t);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        boolean isMainThread;
        t_2<String> referrerRef;
        if (responseCode == 0) {
            try {
                referrerRef = this.referrer;
                String string = this.referrerClient.b().a.getString("install_referrer");
                Intrinsics.checkNotNullExpressionValue(string, "referrerClient.installReferrer.installReferrer");
                referrerRef.t = string;
                ConfigRepository configRepository = this.repository;
                String installReferrer = this.referrer.t;
                ConfigCache cache = configRepository.cache;
                Intrinsics.checkNotNullParameter(installReferrer, "referrer");
                cache.prefs.c(cache.installReferrerKey, installReferrer);
            } catch (Exception e) {
                Log.e("ConfigManager", "getInstallReferrer: ", e);
            }
        }
        Object[] objArr = new Object[4];
        objArr[0] = "getInstallReferrer";
        objArr[1] = this.referrer.t;
        objArr[2] = "isMainThread";
        Handler handler = j.a;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            isMainThread = true;
        } else {
            isMainThread = false;
        }
        objArr[3] = Boolean.valueOf(isMainThread);
        t3.f.a(objArr);
        this.onReferrerReady.invoke(this.referrer.t);
    }
}
