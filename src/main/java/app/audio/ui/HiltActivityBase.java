/*
 * Base activity that creates its Hilt ActivityComponentManager on first use and injects itself
 * once, through a SearchAudioInjector registered in the constructor that runs when the context
 * becomes available.
 */
package app.audio.ui;

import app.player3.PlayerActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivityBase extends PlayerActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by SearchAudioInjector so that injection runs only once.
     */
    public boolean injected = false;

    public HiltActivityBase() {
        addOnContextAvailableListener(new SearchAudioInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it keeps two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
