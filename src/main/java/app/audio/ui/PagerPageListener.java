package app.audio.ui;

import ui.binding.TabPagerBinding;

/**
 * Moves the bound pager to the position passed to b.
 */
public final class PagerPageListener implements a6.b_2 {
    public PagerPageListener(TabPagerBinding binding) {
        this.binding = binding;
    }

    public final TabPagerBinding binding;

    @Override
    public void a() {}

    @Override
    public void b(int position) {
        binding.pager.setCurrentItem(position);
    }
}
