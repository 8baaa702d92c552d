package app.video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.player3.NativeAdFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Same structure as BaseVideoFragment, but injection calls refresh() on the component, and the
 * cast requires an AltVideoFragment.
 */
public abstract class BaseVideoFragmentAlt extends NativeAdFragment implements de.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasSuperContext;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        initContextAlt();
        // Keeps the refresh from running twice when both A and z reach this point.
        if (!injected) {
            injected = true;
            Refreshable injector = (Refreshable) e();
            AltVideoFragment fragment = (AltVideoFragment) this;
            injector.refresh();
        }
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater super_inflater = super.G(bundle);
        return super_inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(super_inflater, this));
    }

    @Override
    public final Object e() {
        // The volatile field plus componentLock keep this to a single FragmentComponentManager
        // even when threads race here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.e();
    }

    public final void initContextAlt() {
        // The wrapper is built only once, and hasSuperContext keeps the flag as it was read at
        // that moment.
        if (contextWrapper == null) {
            Context super_context = super.l();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super_context, this);
            hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.l());
        }
    }

    @Override
    public final Context l() {
        // With no base context and hasSuperContext false this returns null; otherwise it returns
        // the wrapper.
        if (super.l() == null && !hasSuperContext) {
            return null;
        }
        initContextAlt();
        return contextWrapper;
    }

    @Override
    public final void z(Activity activity) {
        this.X = true;
        a8.e_2.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextAlt();
        if (!injected) {
            injected = true;
            Refreshable injector = (Refreshable) e();
            AltVideoFragment fragment = (AltVideoFragment) this;
            injector.refresh();
        }
    }

}
