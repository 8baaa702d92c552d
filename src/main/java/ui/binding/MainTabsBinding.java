/*
 * Holds a FrameLayout root, an inner FrameLayout container, a CommonTabLayout tab strip and a
 * ViewPager. There is no bind method here, so the constructor stores the views it is given as they
 * are.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;

public final class MainTabsBinding implements ViewBinding {

    public final FrameLayout root;

    public final FrameLayout container;

    public final CommonTabLayout tabLayout;

    public final ViewPager viewPager;

    public MainTabsBinding(FrameLayout root, FrameLayout container, CommonTabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
