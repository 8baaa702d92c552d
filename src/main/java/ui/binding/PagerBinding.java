/*
 * Pairs a ConstraintLayout root with a ViewPager2. No lookup happens here; the constructor keeps
 * the two views it is given, and getRoot returns the first.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ViewPager2 viewPager;

    public PagerBinding(ConstraintLayout root, ViewPager2 viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
