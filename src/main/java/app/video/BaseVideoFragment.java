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
 * Base for VideoFragment. Both attach paths cast this to VideoFragment, so any other subclass
 * fails with ClassCastException.
 */
public abstract class BaseVideoFragment extends NativeAdFragment implements de.b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasSuperContext;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        initContext();
        // Both A and z reach this point; injected makes attach run only once per instance.
        if (!injected) {
            injected = true;
            ((VideoFragment_GeneratedInjector) e()).attach((VideoFragment) this);
        }
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater super_inflater = super.G(bundle);
        // Cloning the inflater over the wrapper makes views inflated here see the fragment's
        // wrapped context.
        return super_inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(super_inflater, this)
        );
    }

    @Override
    public final Object e() {
        // The volatile field plus the lock keep this to one FragmentComponentManager per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.e();
    }

    public final void initContext() {
        if (contextWrapper == null) {
            Context super_context = super.l();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super_context, this);
            hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.l());
        }
    }

    @Override
    public final Context l() {
        // Returns null when no base context is present and hasSuperContext is false. Every other
        // path returns the wrapper, building it first if needed.
        if (super.l() == null && !hasSuperContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final void z(Activity activity) {
        this.X = true;
        a8.e_2.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((VideoFragment_GeneratedInjector) e()).attach((VideoFragment) this);
        }
    }
}
