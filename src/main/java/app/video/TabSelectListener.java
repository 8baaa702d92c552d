package app.video;

import ui.binding.MainTabsBinding;

/**
 * Moves the pager to the tab the user picked.
 */
public final class TabSelectListener implements a6.b_2 {
    public final MainTabsBinding binding;

    public TabSelectListener(MainTabsBinding binding) {
        this.binding = binding;
    }

    @Override // a6.b_2
    public final void a() {
    }

    @Override // a6.b_2
    public final void b(int position) {
        // position is the tab index, which equals the page index because tabs and pages are built
        // in the same order.
        binding.viewPager.setCurrentItem(position);
    }
}
