/*
 * Listens for Google Mobile Ads SDK initialization. On completion it marks the given AdManager as
 * initialized, then runs the splash initializer it was given at construction. Until that happens,
 * every AdManager load and show method returns early.
 */
package app.ads;

import app.home.SplashInitializer;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class InitCallback implements OnInitializationCompleteListener {
    public final AdManager adManager;
    public final Function0 listener;

    /**
     * The SplashInitializer is stored as a plain Function0, so only its invoke() is used here.
     */
    public InitCallback(AdManager adManager, SplashInitializer splashInitializer) {
        this.adManager = adManager;
        this.listener = splashInitializer;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // status is never read: any completion, whatever the adapters reported, sets the flag.
        AdManager adManager = this.adManager;
        Function0 initListener = this.listener;
        Intrinsics.checkNotNullParameter(adManager, "this$0");
        Intrinsics.checkNotNullParameter(initListener, "$initListener");
        // The flag is set before notifying the listener, so code run from invoke() already sees
        // isInitialized() as true.
        adManager.initialized.set(true);
        initListener.invoke();
    }
}
