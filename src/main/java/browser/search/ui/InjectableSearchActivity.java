package browser.search.ui;

import app.player3.PlayerActivity;
import dagger.hilt.android.internal.managers.a_2;

public abstract class InjectableSearchActivity extends PlayerActivity implements de.b_2 {
    /**
     * Volatile, so a thread that sees a non-null manager also sees it fully built.
     */
    public volatile a_2 componentManager;
    /**
     * Dedicated lock so no outside code can hold it.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The one-shot injection callback is built here; its flag on this activity limits injection to
     * one run.
     */
    public InjectableSearchActivity() {
        o(new InjectCallback(this));
    }

    /** Lazily creates the component manager with double-checked locking and returns its component. */
    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager.e();
    }
}
