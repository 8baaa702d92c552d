/*
 * Base activity that creates its dependency component on first request. It arranges injection
 * through ActivityInjectionCallback, registered in the constructor so it runs as soon as the
 * activity has a context.
 */
package app.audio.playlist;

import app.player3.PlayerActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity extends PlayerActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the double-checked creation in generatedComponent publishes one manager to
     * every thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new ActivityInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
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
