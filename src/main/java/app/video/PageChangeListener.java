package app.video;

import androidx.viewpager.widget.ViewPager;

import ui.binding.MainTabsBinding;

/**
 * Mirrors pager page changes onto the tab bar. Only c(int) acts; the other two callbacks are
 * ignored.
 */
public final class PageChangeListener implements ViewPager.h_2 {
    public final MainTabsBinding binding;

    public PageChangeListener(MainTabsBinding binding) {
        this.binding = binding;
    }

    @Override // androidx.viewpager.widget.ViewPager.h_2
    public final void a() {
    }

    @Override // androidx.viewpager.widget.ViewPager.h_2
    public final void b() {
    }

    @Override // androidx.viewpager.widget.ViewPager.h_2
    public final void c(int i) {
        binding.tabLayout.setCurrentTab(i);
    }
}
