/*
 * Base for the search activity, using the same lazy component and one-time injection as the home
 * activity, here through SearchActivityInjector.
 */
package app.home;

import app.player3.PlayerActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableSearchActivity extends PlayerActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Read and set by SearchActivityInjector, so injection happens once.
     */
    public boolean injected = false;

    public InjectableSearchActivity() {
        addOnContextAvailableListener(new SearchActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second check, under the
        // lock, covers a thread that created it while this one waited.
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
