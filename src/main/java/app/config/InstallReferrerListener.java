/*
 * Receives the result of the install referrer connection. On success it reads the referrer into a
 * shared holder and saves it under the install_referrer key. Whether setup succeeds, fails or the
 * service disconnects, the launcher callback is invoked with the holder's current value, and that
 * call starts the config startup task.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final Function1<Object, Object> onReferrerReady;
    /**
     * The caller supplies the initial value, and a successful read overwrites it.
     */
    public final Ref.ObjectRef<String> referrer;
    public final InstallReferrerClient referrerClient;
    public final ConfigRepository repository;

    public InstallReferrerListener(Ref.ObjectRef<String> referrer, InstallReferrerClient referrerClient, ConfigRepository configRepository, ConfigInitLauncher configInitLauncher) {
        this.referrer = referrer;
        this.referrerClient = referrerClient;
        this.repository = configRepository;
        this.onReferrerReady = configInitLauncher;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        this.onReferrerReady.invoke(this.referrer.element);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        boolean isMainThread;
        Ref.ObjectRef<String> referrerRef;
        // Any other response code skips the read and leaves the initial referrer value.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                referrerRef = this.referrer;
                String fetchedReferrer = this.referrerClient.getInstallReferrer().getInstallReferrer();
                Intrinsics.checkNotNullExpressionValue(fetchedReferrer, "referrerClient.installReferrer.installReferrer");
                referrerRef.element = fetchedReferrer;
                ConfigRepository configRepository = this.repository;
                String installReferrer = this.referrer.element;
                ConfigCache cache = configRepository.getCache();
                Intrinsics.checkNotNullParameter(installReferrer, "referrer");
                cache.prefs.put(cache.installReferrerKey, installReferrer);
            } catch (Exception e) {
                Log.e("ConfigManager", "getInstallReferrer: ", e);
            }
        }
        Object[] logArgs = new Object[4];
        logArgs[0] = "getInstallReferrer";
        logArgs[1] = this.referrer.element;
        logArgs[2] = "isMainThread";
        Handler handler = ThreadUtils.getMainHandler();
        // Compares loopers to record in the debug log whether this callback runs on the main
        // thread.
        isMainThread = Looper.myLooper() == Looper.getMainLooper();
        logArgs[3] = isMainThread;
        LogUtils.d(logArgs);
        this.onReferrerReady.invoke(this.referrer.element);
    }
}
