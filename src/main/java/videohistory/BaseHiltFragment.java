/*
 * Adds Hilt injection to VideoHistoryFragment. On attach it wraps the host context, creates a
 * FragmentComponentManager lazily, and injects once through VideoFragmentInjector. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views inflated by the fragment see the
 * fragment component. The cast to VideoHistoryFragment means any other subclass fails with
 * ClassCastException at attach.
 */
package videohistory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.player3.NativeAdFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends NativeAdFragment implements GeneratedComponentManager {
    public ContextWrapper fragmentContext;
    public final Object componentLock = new Object();
    /**
     * volatile, so the double-checked creation in generatedComponent() hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public boolean contextAvailable;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag is checked because both onAttach overloads can run for one attach. It
        // keeps injection to a single call.
        if (!injected) {
            injected = true;
            ((VideoFragmentInjector) generatedComponent()).injectFragment((VideoHistoryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the fragment's context wrapper makes inflated views resolve
        // dependencies through this fragment.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Object generatedComponent() {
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
        if (fragmentContext == null) {
            Context parentContext = super.getContext();
            fragmentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            // The flag is computed once, together with the wrapper, from the host context.
            // getContext reads it later to decide what to return after detach.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The flag only matters once the fragment is detached. When it is false, getContext
        // returns null like a plain fragment. When it is true, the stored wrapper keeps being
        // returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper ctx = this.fragmentContext;
        // Fails if an existing wrapper belongs to a different activity, meaning the fragment was
        // kept and re-attached elsewhere.
        Preconditions.checkState(ctx == null || FragmentComponentManager.findActivity(ctx) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((VideoFragmentInjector) generatedComponent()).injectFragment((VideoHistoryFragment) this);
        }
    }
}
