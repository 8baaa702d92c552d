package app.video;

import androidx.viewpager.widget.ViewPager;

import ui.binding.MainTabsBinding;

/**
 * Mirrors pager page changes onto the tab bar. Only onPageSelected acts; the other two callbacks are
 * ignored.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainTabsBinding binding;

    public PageChangeListener(MainTabsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        binding.tabLayout.setCurrentTab(position);
    }
}
