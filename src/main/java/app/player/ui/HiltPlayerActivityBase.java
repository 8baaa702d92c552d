package app.player.ui;

import app.player3.PlayerActivity;

public abstract class HiltPlayerActivityBase extends PlayerActivity implements de.b_2 {

    /**
     * volatile field plus lock give double-checked lazy creation, so concurrent e() calls build
     * only one component.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 component;
    public final Object componentLock;
    public boolean injected = false;

    public HiltPlayerActivityBase() {
        componentLock = new Object();
        o(new ActivityInjector(this));
    }

    @Override
    public final Object e() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return component.e();
    }
}
