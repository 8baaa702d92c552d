package app.audio.ui;

import app.player3.PlayerActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivityBase extends PlayerActivity implements de.b_2 {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The injector keeps a reference to this and casts it to SearchAudioActivity, so only that
     * subclass can be injected.
     */
    public HiltActivityBase() {
        o(new SearchAudioInjector(this));
    }

    @Override
    public final Object e() {
        // Double-checked lazy creation. The volatile field plus the lock build at most one
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.e();
    }
}
