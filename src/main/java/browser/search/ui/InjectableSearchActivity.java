/*
 * Base class for BrowserSearchActivity that wires in dependency injection. The constructor
 * registers an InjectCallback, and that callback later calls generatedComponent, which builds the
 * ActivityComponentManager on first use and returns its component.
 */
package browser.search.ui;

import dagger.hilt.internal.GeneratedComponentManager;

import app.player3.PlayerActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableSearchActivity extends PlayerActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the unlocked null check in generatedComponent see a fully constructed manager
     * once another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableSearchActivity() {
        addOnContextAvailableListener(new InjectCallback(this));
    }

    /** Lazily creates the component manager with double-checked locking and returns its component. */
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
