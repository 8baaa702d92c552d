/*
 * Builds the tab-pager binding for the audio main screen from its inflated root view by looking up
 * three child views in order: the ad container, the tab layout and the view pager. The shared
 * INSTANCE is the factory handed to the fragment's view binding delegate.
 */
package app.audio.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.ixtedex.yvplayer.R;
import ui.binding.TabPagerBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AudioMainBindingFactory extends Lambda implements Function1 {
    public static final AudioMainBindingFactory INSTANCE = new AudioMainBindingFactory();

    public AudioMainBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Remembers the id of the view being looked up so a missing one can be reported.
        int id = R.id.ad_container_replace;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_container_replace);
        // The lookups are nested, so when the chain stops, id holds the first view that was not
        // found. For example, with a missing tab layout the exception names tab_layout.
        if (adContainer != null) {
            id = R.id.tab_layout;
            CommonTabLayout tabLayout = (CommonTabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                id = R.id.view_pager;
                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                if (pager != null) {
                    // The root itself is cast to FrameLayout, so the layout's root element must be
                    // one.
                    return new TabPagerBinding((FrameLayout) view, adContainer, tabLayout, pager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
