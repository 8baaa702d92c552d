/*
 * Connects a fragment to Hilt. Both onAttach overloads build a context wrapper once, then fetch
 * the fragment component (created on first use) and call refresh2 on it, but only the first time.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so the fragment's code and views
 * see the component. The injected flag keeps injection to one run even when both overloads are
 * called.
 */
package app.audio.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.player3.NativeAdFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends NativeAdFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Copied from FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext
     * keeps returning the wrapper after the base context is gone.
     */
    public boolean hasInjectedContext;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component must implement Refreshable and this fragment must be an
            // AudioMainFragment, or these casts throw ClassCastException.
            Refreshable component = (Refreshable) generatedComponent();
            AudioMainFragment fragment = (AudioMainFragment) this;
            component.refresh2();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater inside a wrapper so that views inflated by this fragment get its
        // Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so that two threads cannot each create a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only once; later calls keep the first one even if the base context
     * changes.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless hasInjectedContext is set; otherwise returns the
        // cached wrapper, creating it here if needed.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Attaching again to a different activity throws IllegalStateException, because the cached
        // wrapper would still point at the old one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Refreshable component = (Refreshable) generatedComponent();
            AudioMainFragment fragment = (AudioMainFragment) this;
            component.refresh2();
        }
    }
}
