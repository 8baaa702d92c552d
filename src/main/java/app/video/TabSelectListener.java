/*
 * Mirrors tab-bar selections onto the shared binding's ViewPager, the reverse of
 * PageChangeListener; reselecting the current tab does nothing.
 */
package app.video;

import com.flyco.tablayout.listener.OnTabSelectListener;

import ui.binding.MainTabsBinding;

public final class TabSelectListener implements OnTabSelectListener {
    public final MainTabsBinding binding;

    public TabSelectListener(MainTabsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onTabReselect(int position) {
    }

    @Override
    public final void onTabSelect(int position) {
        binding.viewPager.setCurrentItem(position);
    }
}
