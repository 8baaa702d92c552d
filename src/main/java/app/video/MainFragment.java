package app.video;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.d0;
import androidx.viewpager.widget.ViewPager;

import app.analytics.AppUtils;
import app.folder.FolderFragment;
import app.home.TabFragmentAdapter;
import app.home.TabItem;
import videohistory.VideoHistoryFragment;

import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;
import com.ixtedex.yvplayer.R;

import ui.binding.MainTabsBinding;

import java.util.ArrayList;
import java.util.List;

import xe.KProperty;

/**
 * Hosts the Video, Folder and History pages in a ViewPager. A tab bar and the pager are kept in
 * step in both directions.
 */
public final class MainFragment extends BaseVideoFragmentAlt {
    public static final KProperty<Object>[] delegatedProperties;

    static {
        se.p mutablePropertyReference1Impl = new se.p(MainFragment.class, "getBinding()Lcom/sampledev/video/databinding/FragmentVideoMainBinding;");
        se.u_2.a.getClass();
        delegatedProperties = new KProperty[]{mutablePropertyReference1Impl};
    }

    /**
     * fragments, titles and both icon arrays are matched by index, so they must keep the same
     * length and order.
     */
    public final ArrayList<androidx.fragment.app.o_2> fragments;
    public final String[] titles;
    public final int[] unselectedIcons;
    public final int[] selectedIcons;
    public final ArrayList<a6.a_2> tabItems;

    public final FragmentViewBindingDelegate binding = AppUtils.viewBinding(this, MainBindingFactory.INSTANCE);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup vg, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_video_main, vg, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The loop is bounded by titles.length. An icon array shorter than titles throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < this.titles.length; i++) {
            this.tabItems.add(new TabItem(this.titles[i], this.selectedIcons[i], this.unselectedIcons[i]));
        }
        MainTabsBinding fragmentVideoMainBinding = (MainTabsBinding)this.binding.a(this, delegatedProperties[0]);
        fragmentVideoMainBinding.tabLayout.setTabData(this.tabItems);
        ViewPager viewPager = fragmentVideoMainBinding.viewPager;
        d0 fragmentManager = k();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        ArrayList<androidx.fragment.app.o_2> fragments = this.fragments;
        // Page titles are passed in the same order as fragments, so page i shows titles[i].
        List titleList = he.f.Z(this.titles);
        viewPager.setAdapter(new TabFragmentAdapter(fragmentManager, fragments, titleList));
        // A tab click moves the pager, and a page change moves the tab. Removing either listener
        // leaves the two out of sync.
        fragmentVideoMainBinding.tabLayout.setOnTabSelectListener(new TabSelectListener(fragmentVideoMainBinding));
        ViewPager viewPager2 = fragmentVideoMainBinding.viewPager;
        PageChangeListener pageChangeListener = new PageChangeListener(fragmentVideoMainBinding);
        // The pager's listener list can still be null at this point, so it is created before the
        // add.
        if (viewPager2.m0 == null) {
            viewPager2.m0 = new ArrayList<>();
        }
        viewPager2.m0.add(pageChangeListener);
    }

    @Override
    public final String getPageEventName() {
        return "video_page_show";
    }

    @Override
    public final FrameLayout getAdContainer() {
        return ((MainTabsBinding)this.binding.a(this, delegatedProperties[0])).adContainer;
    }

    @Override
    public final int getAdPlacement() {
        return 76;
    }

    /**
     * Page fragments are created once per MainFragment instance, in the constructor, before any
     * view exists.
     */
    public MainFragment() {
        ArrayList<androidx.fragment.app.o_2> arrayList = new ArrayList<>();
        arrayList.add(new VideoFragment());
        arrayList.add(new FolderFragment());
        arrayList.add(new VideoHistoryFragment());
        this.fragments = arrayList;
        this.titles = new String[]{"Video", "Folder", "History"};
        this.unselectedIcons = new int[]{R.mipmap.unselected_video_icon, R.mipmap.unselected_history_icon, R.mipmap.unselected_folders_icon};
        this.selectedIcons = new int[]{R.mipmap.selected_video_icon, R.mipmap.selected_history_icon, R.mipmap.selected_folders_icon};
        this.tabItems = new ArrayList<>();
    }
}
