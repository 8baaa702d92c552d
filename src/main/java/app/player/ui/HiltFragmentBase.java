/*
 * Gives a full-screen dialog fragment dependency injection by wrapping its Context in a Hilt
 * wrapper and building its component lazily on first use. Injection runs when the fragment
 * attaches through either onAttach overload, guarded by the injected flag so it happens at most
 * once. getContext and onGetLayoutInflater both hand out the wrapped context, so views inflated by
 * the fragment resolve dependencies from it. ensureContextWrapper must run while the fragment is
 * attached, because it builds the wrapper from the fragment's current base context.
 */
package app.player.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import app.player3.FullScreenDialog;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends FullScreenDialog implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    /**
     * Read outside the lock, so it is volatile to make a manager built on another thread visible
     * once assigned.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * True when the library's getContext fix is disabled; getContext then keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean wrapperNeeded;
    public boolean injected = false;

    public HiltFragmentBase() {
        componentLock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test avoids the lock once built, and the second
        // test inside the lock stops two threads each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is created once and reused; later calls skip this block even if the base
            // context changes.
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            wrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports no context, matching the platform
        // behaviour, instead of returning a stale wrapper.
        if (super.getContext() == null && !wrapperNeeded) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach is allowed only to the same activity the existing wrapper belongs to;
        // otherwise the precondition throws with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection runs at most once across both onAttach overloads.
        if (!injected) {
            injected = true;
            PlayerAction action = (PlayerAction) generatedComponent();
            PlaylistDialog dialog = (PlaylistDialog) this;
            action.execute();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the default inflater onto a Hilt-wrapped context so views inflated for this
        // fragment can receive injection.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Shares the injected flag with the other overload, so whichever runs first performs
        // injection.
        if (!injected) {
            injected = true;
            PlayerAction action = (PlayerAction) generatedComponent();
            PlaylistDialog dialog = (PlaylistDialog) this;
            action.execute();
        }
    }
}
