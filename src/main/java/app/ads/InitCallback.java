package app.ads;

import app.home.SplashInitializer;

import se.h_2;

public final class InitCallback implements x6.b_2 {
    public final AdManager adManager;
    public final re.a_2 listener;

    public InitCallback(AdManager adManager, SplashInitializer splashInitializer) {
        this.adManager = adManager;
        this.listener = splashInitializer;
    }

    @Override
    public final void a(x6.a_2 status) {
        AdManager adManager = this.adManager;
        re.a_2 initListener = this.listener;
        h_2.f("this$0", adManager);
        h_2.f("$initListener", initListener);
        // The flag is set before notifying the listener, so code run from l() already sees
        // isInitialized() as true.
        adManager.initialized.set(true);
        initListener.l();
    }
}
