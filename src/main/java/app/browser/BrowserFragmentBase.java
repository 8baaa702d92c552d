package app.browser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.player3.NativeAdFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Wraps the fragment's context and inflater in a ViewComponentManager$FragmentContextWrapper.
 * Injection runs once, in whichever of A or z is called first.
 */
public abstract class BrowserFragmentBase extends NativeAdFragment implements de.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean isHiltParent;
    public volatile dagger.hilt.android.internal.managers.f fragmentComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.e()).inject((BrowserFragment) this);
        }
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        // The inflater is rebound to a wrapper context, so views inflated through it see the
        // wrapper instead of the bare host context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object e() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return this.fragmentComponentManager.e();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.l();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            // Both calls use super.l(). Calling l() here would recurse, because l() calls this
            // method while contextWrapper is still null.
            this.isHiltParent = be.a_2.a(super.l());
        }
    }

    @Override
    public final Context l() {
        // Returns null only when there is no host context and the parent is not a Hilt one;
        // otherwise the wrapper is created on demand.
        if (super.l() == null && !this.isHiltParent) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void z(Activity activity) {
        X = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper persists across attaches and stays bound to its first activity, so attaching
        // to a different activity fails here.
        a8.e_2.d(contextWrapper == null || dagger.hilt.android.internal.managers.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.e()).inject((BrowserFragment) this);
        }
    }
}
