package app.home;

import binding.HomeBinding;

import com.ixtedex.video.feature.home.HomeActivity;

import tabs.PageChangeCallback;

public final class HomeTabSelectedListener implements PageChangeCallback {
    public final HomeBinding binding;
    public final HomeActivity activity;

    public HomeTabSelectedListener(HomeBinding binding, HomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Nothing to do when a tab loses selection.
     */
    @Override
    public final void onTabUnselected() {}

    @Override
    public final void onTabSelected(int position) {
        // A tab tap moves the pager and records the selection, mirroring the page callback.
        binding.viewPager.setCurrentItem(position);
        activity.selectedTab = position;
    }
}
