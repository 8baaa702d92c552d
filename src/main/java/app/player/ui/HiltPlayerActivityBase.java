/*
 * Activity base that builds its injection component lazily on first request and injects itself
 * once a Context becomes available.
 */
package app.player.ui;

import app.player3.PlayerActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltPlayerActivityBase extends PlayerActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile field plus lock give double-checked lazy creation, so concurrent generatedComponent() calls build
     * only one component.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock;
    public boolean injected = false;

    public HiltPlayerActivityBase() {
        componentLock = new Object();
        // Registered in the constructor so the injector runs on the first context callback, before
        // the subclass's own setup that relies on injected fields.
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }
}
