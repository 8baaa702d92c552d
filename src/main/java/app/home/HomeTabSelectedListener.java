/*
 * Moves the pager to the tapped tab and records that tab as the activity's selected tab.
 */
package app.home;

import binding.HomeBinding;

import com.ixtedex.video.feature.home.HomeActivity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public final class HomeTabSelectedListener implements OnTabSelectListener {
    public final HomeBinding binding;
    public final HomeActivity activity;

    public HomeTabSelectedListener(HomeBinding binding, HomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Nothing to do when the selected tab is tapped again.
     */
    @Override
    public final void onTabReselect(int position) {}

    @Override
    public final void onTabSelect(int position) {
        // If the page actually changes, ViewPager2 also fires the page-change callbacks registered
        // on it.
        binding.viewPager.setCurrentItem(position);
        activity.selectedTab = position;
    }
}
