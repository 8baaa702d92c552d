/*
 * Base fragment that wires a fragment into Hilt: it lazily creates one FragmentComponentManager,
 * wraps its context and layout inflater in a Hilt context wrapper, and injects the fragment on
 * first attach. Either onAttach overload calls ensureContextWrapper before injecting, so
 * getContext can return the wrapper from then on.
 */
package app.folder;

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

public abstract class InjectableFragment extends NativeAdFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;

    /**
     * Copy of the FragmentGetContextFix flag, read when the wrapper is made; when it is true,
     * getContext returns the wrapper even after the host context is gone.
     */
    public boolean hiltContextAvailable;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity; reattaching to a
        // different activity fails this check.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads share the injected flag, so only the first to run injects. The cast
        // fails for any subclass other than FolderFragment.
        if (!this.injected) {
            this.injected = true;
            ((FolderFragmentInjector) generatedComponent()).inject((FolderFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        boolean contextAvailable = hiltContextAvailable;
        Context context = super.getContext();
        // Returns null only when the fragment has no host context and the flag is false.
        if (context != null || contextAvailable) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FolderFragmentInjector) generatedComponent()).inject((FolderFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the Hilt wrapper as their context rather than
        // the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // Created once; later calls keep the first wrapper and the first flag.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
        return this.componentManager.generatedComponent();
    }
}
