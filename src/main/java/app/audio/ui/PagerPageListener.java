/*
 * Drives the pager from the tab strip; TabPageListener does the reverse on the same binding, so
 * together they keep tabs and pages in step.
 */
package app.audio.ui;

import com.flyco.tablayout.listener.OnTabSelectListener;

import ui.binding.TabPagerBinding;

/**
 * Moves the bound pager to the position passed to onTabSelect.
 */
public final class PagerPageListener implements OnTabSelectListener {
    public PagerPageListener(TabPagerBinding binding) {
        this.binding = binding;
    }

    public final TabPagerBinding binding;

    /**
     * Reselecting the current tab leaves the pager where it is.
     */
    @Override
    public void onTabReselect(int position) {}

    @Override
    public void onTabSelect(int position) {
        binding.pager.setCurrentItem(position);
    }
}
