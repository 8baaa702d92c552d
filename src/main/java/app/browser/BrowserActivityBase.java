/*
 * Gives the activity a lazily created Hilt component and registers ActivityContextListener, which
 * performs the one-time injection once a context exists.
 */
package app.browser;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.player3.PlayerActivity;

public abstract class BrowserActivityBase extends PlayerActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check sees a fully built manager; creation happens at most
     * once, under lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BrowserActivityBase() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
