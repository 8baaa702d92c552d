/*
 * Fragment for a browser tab that inflates browser_tab_fragment and is injected by its Hilt base
 * class. It does no work in onViewCreated or onStart beyond the framework calls.
 */
package app.browser.tabs;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.AppUtils;

import com.ixtedex.yvplayer.R;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class BrowserTabFragment extends BrowserTabFragmentBase {
    public static final Companion companion = new Companion();

    public static final KProperty<Object>[] bindingProperties;

    static {
        // Describes the binding property for delegated access. It is the only entry in
        // bindingProperties.
        PropertyReference1Impl property = new PropertyReference1Impl(
                BrowserTabFragment.class,
                "binding",
                "getBinding()Lcom/ixtedex/video/databinding/BrowserTabFragmentBinding;",
                0);
        bindingProperties = new KProperty[]{property};
    }

    public BrowserTabFragment() {
        // Hands this fragment and the factory that maps a View to BrowserBinding to
        // AppUtils.viewBinding. The returned value is not stored.
        AppUtils.viewBinding(this, BindingFactory.INSTANCE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Passing the container still lets the layout params of the XML root
        // apply.
        return inflater.inflate(R.layout.browser_tab_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    public static final class Companion {
    }
}
