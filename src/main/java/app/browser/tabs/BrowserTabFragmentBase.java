/*
 * Hilt base for BrowserTabFragment. It wraps the host context through FragmentComponentManager and
 * injects the fragment on attach. It also supplies a layout inflater bound to that wrapped
 * context. The component manager is created lazily under a lock. Both onAttach overloads share the
 * injected flag, so injection happens only the first time either of them runs.
 */
package app.browser.tabs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.player3.NativeAdFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BrowserTabFragmentBase extends NativeAdFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix. When true, getContext goes on returning the wrapper even
     * after the host context is gone.
     */
    public boolean contextReady;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((BrowserTabFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater origInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the original inflater's settings and swaps its context for one that
        // FragmentComponentManager creates for this fragment.
        return origInflater.cloneInContext(FragmentComponentManager.createContextWrapper(origInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built on the first call and reused afterwards.
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;

        // A fragment reattached to a different activity would still hold a wrapper around the old
        // one. In that case this check throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");

        ensureContextWrapper();

        if (!injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).injectFragment(
                    (BrowserTabFragment) this);
        }

    }

}
