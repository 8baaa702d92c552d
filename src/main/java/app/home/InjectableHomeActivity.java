/*
 * Base for the home activity. It builds its dependency component lazily and injects itself once,
 * when its context is available, through the listener added in the constructor.
 */
package app.home;

import app.player3.PlayerActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableHomeActivity extends PlayerActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Read and set by HomeActivityInjector, so injection runs at most once.
     */
    public boolean injected = false;

    public InjectableHomeActivity() {
        addOnContextAvailableListener(new HomeActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
