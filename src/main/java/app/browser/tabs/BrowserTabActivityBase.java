/*
 * Base activity for the tab list that creates its Hilt activity component lazily. It injects the
 * concrete BrowserTabActivity once, when the activity's context becomes available, through
 * TabActivityContextListener.
 */
package app.browser.tabs;

import dagger.hilt.internal.GeneratedComponentManager;

import app.player3.PlayerActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BrowserTabActivityBase extends PlayerActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so a thread that sees a non-null manager in generatedComponent also sees it fully
     * built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by the context listener so that injection runs at most once.
     */
    public boolean injected = false;

    public BrowserTabActivityBase() {
        addOnContextAvailableListener(new TabActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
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
