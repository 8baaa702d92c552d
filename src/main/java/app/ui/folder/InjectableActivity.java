package app.ui.folder;

import app.player3.PlayerActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Creates its ActivityComponentManager lazily, at most once per activity.
 */
public abstract class InjectableActivity extends PlayerActivity implements de.b_2 {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        o(new ActivityContextListener(this));
    }

    @Override
    public final Object e() {
        // Double-checked locking: volatile publishes the manager to other threads, and the lock
        // keeps two threads from both creating one.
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
