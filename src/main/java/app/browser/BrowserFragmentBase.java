/*
 * Hilt plumbing for BrowserFragment: a lazily locked FragmentComponentManager supplies the
 * component that both onAttach overloads cast to FragmentInjector. getContext, both onAttach
 * overloads and ensureContextWrapper share contextWrapper, which is built on first need and never
 * reset for this instance.
 */
package app.browser;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.player3.NativeAdFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

/**
 * Wraps the fragment's context and inflater in a ViewComponentManager$FragmentContextWrapper.
 * Injection runs once, in whichever onAttach overload is called first.
 */
public abstract class BrowserFragmentBase extends NativeAdFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean isHiltParent;
    /**
     * Volatile for the double-checked creation in generatedComponent; built once, under lock.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).inject((BrowserFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapped context makes views inflated by this fragment see
        // that context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Runs its body only once; later calls keep the first wrapper even if the fragment is
        // attached again.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Both calls use super.getContext(). Calling getContext() here would recurse, because getContext() calls this
            // method while contextWrapper is still null.
            this.isHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the host context is absent, unless isHiltParent (the result of
        // isFragmentGetContextFixDisabled) is true, in which case the stored wrapper keeps being
        // returned.
        if (super.getContext() == null && !this.isHiltParent) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, the new activity must be the one it wraps; a different
        // activity fails the check with this message, since the old wrapper would otherwise be
        // reused.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).inject((BrowserFragment) this);
        }
    }
}
