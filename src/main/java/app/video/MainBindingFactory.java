/*
 * Builds a MainTabsBinding from an inflated root view by looking up the ad container, tab layout
 * and view pager by id, in that order. MainFragment passes the shared INSTANCE to its view-binding
 * delegate as the factory.
 */
package app.video;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.ixtedex.yvplayer.R;

import ui.binding.MainTabsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainBindingFactory extends Lambda implements Function1 {
    public static final MainBindingFactory INSTANCE = new MainBindingFactory();

    public MainBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View)obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception names the first missing child; for example, a layout without the tab layout
        // fails with the resource name of R.id.tab_layout.
        int id = R.id.ad_container_replace;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_container_replace);
        if (adContainer != null) {
            id = R.id.tab_layout;
            CommonTabLayout tabLayout = (CommonTabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                id = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                if (viewPager != null) {
                    return new MainTabsBinding((FrameLayout) view, adContainer, tabLayout, viewPager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
