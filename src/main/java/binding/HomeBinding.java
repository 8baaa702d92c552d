/*
 * Inflates activity_home with no parent and finds seven child views in a fixed order. It binds the
 * included audio bottom panel as a PlayerControlsBinding and returns everything as one
 * HomeBinding. Any missing view stops the build with an exception. The instance only holds the
 * references, and getRoot hands back the top LinearLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.ixtedex.yvplayer.R;

import ui.binding.PlayerControlsBinding;

/**
 * The views of activity_home: the search bar and settings, the tab bar, the page pager and the
 * audio mini-player.
 */
public final class HomeBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout audioBottomPanelContainer;
    public final PlayerControlsBinding playerControls;
    public final LinearLayout searchBar;
    public final TextView searchLabel;
    public final TextView settings;
    public final CommonTabLayout tabBar;
    public final ViewPager2 viewPager;

    /**
     * Stores the references without checks; inflate confirms that every view is non-null before
     * calling it.
     */
    public HomeBinding(LinearLayout root, FrameLayout audioBottomPanelContainer, PlayerControlsBinding playerControls, LinearLayout searchBar, TextView searchLabel, TextView settings, CommonTabLayout tabBar, ViewPager2 viewPager) {
        this.root = root;
        this.audioBottomPanelContainer = audioBottomPanelContainer;
        this.playerControls = playerControls;
        this.searchBar = searchBar;
        this.searchLabel = searchLabel;
        this.settings = settings;
        this.tabBar = tabBar;
        this.viewPager = viewPager;
    }

    /**
     * Throws NullPointerException naming the first view id that activity_home lacks.
     */
    public static HomeBinding inflate(LayoutInflater inflater) {
        // The null parent and false attach flag leave the root unattached, so the caller must
        // attach getRoot() itself.
        View view = inflater.inflate(R.layout.activity_home, null, false);
        // id is reassigned before each lookup, so a broken chain leaves it holding the failed id;
        // a missing search_bar leaves it at R.id.search_bar.
        int id = R.id.audio_bottom_panel_container;
        // findChildViewById searches the root's descendants, not the root itself.
        FrameLayout container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.audio_bottom_panel;
            View panel = ViewBindings.findChildViewById(view, id);
            if (panel != null) {
                // The panel is an included layout, so its own controls come from binding the found
                // view rather than from more lookups here.
                PlayerControlsBinding playerControls = PlayerControlsBinding.bind(panel);
                id = R.id.search_bar;
                LinearLayout searchBar = ViewBindings.findChildViewById(view, id);
                if (searchBar != null) {
                    id = R.id.search_label;
                    TextView searchLabel = ViewBindings.findChildViewById(view, id);
                    if (searchLabel != null) {
                        id = R.id.settings;
                        TextView settings = ViewBindings.findChildViewById(view, id);
                        if (settings != null) {
                            id = R.id.tab_bar;
                            CommonTabLayout tabBar = ViewBindings.findChildViewById(view, id);
                            if (tabBar != null) {
                                id = R.id.view_pager;
                                ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
                                if (viewPager != null) {
                                    // The layout's root must be a LinearLayout, or this cast
                                    // throws ClassCastException.
                                    return new HomeBinding((LinearLayout) view, container, playerControls, searchBar, searchLabel, settings, tabBar, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
