/*
 * Pager adapter over a fixed list of fragments: the page count is the list size, and each page is
 * the fragment at that index.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;


public final class TabFragmentAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;
    public final List<String> titles;

    public TabFragmentAdapter(FragmentManager fm, ArrayList fragments, List titles) {
        super(fm);
        // Only fragments is null-checked, so titles may be null.
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // An index outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }
}
