package app.player.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.player3.FullScreenDialog;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class HiltFragmentBase extends FullScreenDialog implements de.b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * volatile field plus lock give double-checked lazy creation of a single manager.
     */
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public final Object componentLock;
    public boolean wrapperNeeded;
    public boolean injected = false;

    public HiltFragmentBase() {
        componentLock = new Object();
    }

    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return componentManager.e();
    }

    /**
     * The wrapper is built once. wrapperNeeded is computed from the base context present at that
     * moment.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.l();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
            wrapperNeeded = be.a_2.a(super.l());
        }
    }

    @Override
    public final Context l() {
        // Returns null only when there is no base context and wrapperNeeded is false; otherwise it
        // always returns the wrapper.
        if (super.l() == null && !wrapperNeeded) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void z(Activity activity) {
        X = true;
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // Rejects attaching to a different activity than the wrapper holds. A fragment with no
        // wrapper yet always passes.
        a8.e_2.d(wrapper == null || dagger.hilt.android.internal.managers.f.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection runs at most once across both attach paths, z and A.
        if (!injected) {
            injected = true;
            PlayerAction action = (PlayerAction) e();
            // The cast fails for any subclass that is not a PlaylistDialog.
            PlaylistDialog dialog = (PlaylistDialog) this;
            action.execute();
        }
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.G(savedInstanceState);
        // Clones the inflater so views inflated here get a wrapped context.
        return defaultInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(defaultInflater, this));
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PlayerAction action = (PlayerAction) e();
            PlaylistDialog dialog = (PlaylistDialog) this;
            action.execute();
        }
    }
}
