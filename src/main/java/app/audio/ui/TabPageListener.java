/*
 * Drives the tab strip from the pager, the reverse of PagerPageListener on the same binding, so
 * that swiping pages also moves the selected tab.
 */
package app.audio.ui;

import androidx.viewpager.widget.ViewPager;
import ui.binding.TabPagerBinding;

/**
 * Keeps the tab strip on the page the pager reports to onPageSelected.
 */
public final class TabPageListener implements ViewPager.OnPageChangeListener {

    /**
     * Scroll state and progress are ignored; only a page selection moves the tab.
     */
    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        binding.tabs.setCurrentTab(position);
    }

    public final TabPagerBinding binding;

    public TabPageListener(TabPagerBinding binding) {
        this.binding = binding;
    }
}
