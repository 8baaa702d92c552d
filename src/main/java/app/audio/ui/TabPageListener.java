package app.audio.ui;

import androidx.viewpager.widget.ViewPager;
import ui.binding.TabPagerBinding;

/**
 * Keeps the tab strip on the page the pager reports to c.
 */
public final class TabPageListener implements ViewPager.h_2 {

    @Override
    public void a() {}

    @Override
    public void b() {}

    @Override
    public void c(int position) {
        binding.tabs.setCurrentTab(position);
    }

    public final TabPagerBinding binding;

    public TabPageListener(TabPagerBinding binding) {
        this.binding = binding;
    }
}
