/*
 * Hilt activity base that registers an injection callback at construction and creates the activity
 * component manager lazily. The callback uses that manager's component to inject the activity, and
 * injected records that injection has run.
 */
package app.player;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltPlayerActivity extends BasePlayerActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile is needed for the double-checked locking in generatedComponent, so other threads
     * see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltPlayerActivity() {
        addOnContextAvailableListener(new PlayerInjectionCallback(this));
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
