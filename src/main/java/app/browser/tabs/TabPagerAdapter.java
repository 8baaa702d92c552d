/*
 * ViewPager2 adapter whose pages are the Fragment instances held in fragments, which starts empty.
 * The page count is the list size, and createFragment returns the stored fragment at the given
 * position.
 */
package app.browser.tabs;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;


import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public final ArrayList fragments;

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }

    public TabPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.fragments = new ArrayList();
    }
}
