/*
 * Supplies the home pager with a new fragment for each position: the video list, the browser, then
 * audio. The page count comes from the activity's tab titles.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.audio.ui.AudioMainFragment;

import app.browser.BrowserFragment;

import com.ixtedex.video.feature.home.HomeActivity;

import app.video.MainFragment;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public final HomeActivity activity;

    public HomePagerAdapter(HomeActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // The count follows tabTitles, while createFragment has a fragment only for positions 0 to
        // 2.
        return activity.tabTitles.length;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new MainFragment();
        } else if (position == 1) {
            return new BrowserFragment();
        } else if (position == 2) {
            return new AudioMainFragment();
        } else {
            // Any other position, negative ones included, throws IllegalArgumentException.
            throw new IllegalArgumentException("No fragment for position greater than 2");
        }
    }
}
