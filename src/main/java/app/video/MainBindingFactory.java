package app.video;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.ixtedex.yvplayer.R;

import ui.binding.MainTabsBinding;

import se.Lambda;

/**
 * Binds the fragment_video_main root. The root must be a FrameLayout holding all three required
 * children.
 */
public final class MainBindingFactory extends Lambda implements re.l_2 {
    public static final MainBindingFactory INSTANCE = new MainBindingFactory();

    public MainBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View)obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // id always holds the last looked-up ID, so the error names the first child that is
        // missing.
        int id = R.id_2.ad_container_replace;
        FrameLayout adContainer = (FrameLayout) d1.a_2.i(R.id_2.ad_container_replace, view);
        if (adContainer != null) {
            id = R.id_2.tab_layout;
            CommonTabLayout tabLayout = (CommonTabLayout) d1.a_2.i(R.id_2.tab_layout, view);
            if (tabLayout != null) {
                id = R.id_2.view_pager;
                ViewPager viewPager = (ViewPager) d1.a_2.i(R.id_2.view_pager, view);
                if (viewPager != null) {
                    // Casting the root to FrameLayout throws ClassCastException if the layout root
                    // is another type.
                    return new MainTabsBinding((FrameLayout) view, adContainer, tabLayout, viewPager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // A missing child fails at once with its resource name, not later with a bare null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
