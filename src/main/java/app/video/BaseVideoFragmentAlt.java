/*
 * Hilt base for a fragment that shows native ads, parallel to BaseVideoFragment. It lazily builds
 * a component context wrapper and a fragment component, and routes getContext and layout inflation
 * through that wrapper. On the first attach it asks the component to refresh. Either onAttach
 * overload can trigger the injection step, and the injected flag limits it to one run. The wrapper
 * and component are created once and reused across detach and re-attach.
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

/**
 * Same structure as BaseVideoFragment, but injection calls refresh() on the component, and the
 * cast requires a MainFragment.
 */
public abstract class BaseVideoFragmentAlt extends NativeAdFragment implements GeneratedComponentManager {
    /**
     * Created on first initContextAlt and not reset by detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * When Hilt's getContext fix is disabled, this stays true and getContext returns the wrapper
     * even while detached.
     */
    public boolean hasSuperContext;
    /**
     * Volatile so a manager created under componentLock is seen by other threads without locking.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextAlt();
        // Keeps the refresh from running twice when both onAttach overloads reach this point.
        if (!injected) {
            injected = true;
            VideoRefreshable injector = (VideoRefreshable) generatedComponent();
            // injected is already true here, so if this cast throws ClassCastException the refresh
            // never runs and a later attach will not try again.
            MainFragment fragment = (MainFragment) this;
            injector.refresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater super_inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone resolve their context to the Hilt wrapper.
        return super_inflater.cloneInContext(FragmentComponentManager.createContextWrapper(super_inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice so that only one FragmentComponentManager is ever created, even when
        // threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextAlt() {
        // Builds the wrapper only on the first call; both onAttach overloads and getContext rely
        // on this to be idempotent.
        if (contextWrapper == null) {
            Context super_context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(super_context, this);
            hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports null here unless the flag was set when the wrapper was
        // built.
        if (super.getContext() == null && !hasSuperContext) {
            return null;
        }
        initContextAlt();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if the fragment is re-attached to another activity than
        // the one its wrapper was built from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextAlt();
        if (!injected) {
            injected = true;
            VideoRefreshable injector = (VideoRefreshable) generatedComponent();
            MainFragment fragment = (MainFragment) this;
            injector.refresh();
        }
    }

}
