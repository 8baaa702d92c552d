package videohistory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.player3.NativeAdFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class BaseHiltFragment extends NativeAdFragment implements de.b_2 {
    public ViewComponentManager$FragmentContextWrapper fragmentContext;
    public final Object componentLock = new Object();
    /**
     * volatile, so the double-checked creation in e() hands other threads a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public boolean injected = false;
    public boolean contextAvailable;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads reach this block; the flag makes injection run only once per
        // instance.
        if (!injected) {
            injected = true;
            ((VideoFragmentInjector) e()).injectFragment((VideoHistoryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment.
        return original.cloneInContext(new ViewComponentManager$FragmentContextWrapper(original, this));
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

    public final void ensureContextWrapper() {
        if (fragmentContext == null) {
            Context parentContext = super.getContext();
            fragmentContext = new ViewComponentManager$FragmentContextWrapper(parentContext, this);
            contextAvailable = be.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless contextAvailable was set true on an earlier
        // wrapper build.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        X = true;
        ViewComponentManager$FragmentContextWrapper ctx = this.fragmentContext;
        // A first attach always passes because there is no wrapper yet; re-attaching to a
        // different activity fails.
        a8.e_2.d(ctx == null || dagger.hilt.android.internal.managers.f.b(ctx) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((VideoFragmentInjector) e()).injectFragment((VideoHistoryFragment) this);
        }
    }
}
