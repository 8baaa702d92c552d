package app.browser;

import app.player3.PlayerActivity;

public abstract class BrowserActivityBase extends PlayerActivity implements de.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BrowserActivityBase() {
        o(new ActivityContextListener(this));
    }

    @Override
    public final Object e() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.e();
    }
}
