/*
 * Hilt base for a fragment that shows native ads. It supplies a component context wrapper, creates
 * the fragment component lazily and injects the concrete VideoFragment once on first attach.
 * getContext and onGetLayoutInflater both return the wrapper instead of the raw host context, so
 * views and lookups go through the Hilt fragment component. The wrapper is built once by
 * initContext and then reused. onAttach(Activity) also checks that a re-attach targets the same
 * activity as that wrapper.
 */
package app.video;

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

public abstract class BaseVideoFragment extends NativeAdFragment implements GeneratedComponentManager {

    /**
     * Created on first initContext and kept for the fragment's lifetime, including after detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * True when Hilt's getContext fix is disabled for this context. getContext then keeps
     * returning the wrapper even while the fragment is detached.
     */
    public boolean hasSuperContext;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Both onAttach overloads reach this point; injected makes attach run only once per instance.
        if (!injected) {
            injected = true;
            ((VideoFragmentListener) generatedComponent()).attach((VideoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater super_inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapper makes inflated views see the Hilt component
        // context.
        return super_inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(super_inflater, this)
        );
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; the volatile field makes the created manager
        // visible to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        // Runs its body only once. Later calls, including after a re-attach, keep the first
        // wrapper and flag.
        if (contextWrapper == null) {
            Context super_context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(super_context, this);
            hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless hasSuperContext was set when the wrapper was built.
        if (super.getContext() == null && !hasSuperContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the fragment comes back attached to a different
        // activity than the one its wrapper was built from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((VideoFragmentListener) generatedComponent()).attach((VideoFragment) this);
        }
    }
}
