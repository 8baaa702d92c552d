package app.player;

public abstract class HiltPlayerActivity extends BasePlayerActivity implements de.b_2 {
    /**
     * volatile is needed for double-checked locking, so no thread sees a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltPlayerActivity() {
        // Registered in the constructor so the callback is in place for every later step.
        o(new PlayerInjectionCallback(this));
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.e();
    }
}
