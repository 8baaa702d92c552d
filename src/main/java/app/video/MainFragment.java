/*
 * Hosts a three-tab video screen: a tab bar and a ViewPager over video, folder and history
 * fragments, plus an ad container. The constructor fixes the child fragments, the titles and the
 * selected and unselected icons. onViewCreated turns these into tab entries, sets a
 * TabFragmentAdapter on the child fragment manager, and attaches TabSelectListener and
 * PageChangeListener so that each widget follows the other. The view binding comes from
 * MainBindingFactory, and its container is what the base class's ad hooks receive.
 */
package app.video;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

import com.flyco.tablayout.listener.CustomTabEntity;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MainFragment extends BaseVideoFragmentAlt {
    /**
     * Holds the single property reference that the binding delegate's getValue takes as its second
     * argument.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(MainFragment.class, "binding", "getBinding()Lcom/sampledev/video/databinding/FragmentVideoMainBinding;", 0);
        delegatedProperties = new KProperty[]{Reflection.property1(bindingProperty)};
    }

    /**
     * Created once in the constructor, so the same fragment instances are handed to a new adapter
     * each time the view is recreated. Their order must match titles.
     */
    public final ArrayList<Fragment> fragments;
    public final String[] titles;
    public final int[] unselectedIcons;
    public final int[] selectedIcons;
    public final ArrayList<CustomTabEntity> tabItems;

    public final FragmentViewBindingDelegate binding = AppUtils.viewBinding(this, MainBindingFactory.INSTANCE);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup vg, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_video_main, vg, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Clearing first keeps a recreated view from appending a second set of tabs to the
        // retained list.
        this.tabItems.clear();
        // Loops over titles.length and indexes both icon arrays with the same i, so the three
        // arrays must be the same length or this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < this.titles.length; i++) {
            this.tabItems.add(new TabItem(this.titles[i], this.selectedIcons[i], this.unselectedIcons[i]));
        }
        MainTabsBinding tabsBinding = (MainTabsBinding)this.binding.getValue(this, delegatedProperties[0]);
        tabsBinding.tabLayout.setTabData(this.tabItems);
        ViewPager viewPager = tabsBinding.viewPager;
        // The child fragment manager ties the pager's pages to this fragment rather than to the
        // activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        ArrayList<Fragment> fragments = this.fragments;
        List titleList = ArraysKt.toList(this.titles);
        viewPager.setAdapter(new TabFragmentAdapter(fragmentManager, fragments, titleList));
        // Two listeners keep tab and page in step: tapping a tab moves the pager, and swiping the
        // pager moves the tab highlight.
        tabsBinding.tabLayout.setOnTabSelectListener(new TabSelectListener(tabsBinding));
        tabsBinding.viewPager.addOnPageChangeListener(new PageChangeListener(tabsBinding));
    }

    @Override
    public final String getAdTag() {
        return "video_page_show";
    }

    @Override
    public final FrameLayout adContainer() {
        return ((MainTabsBinding)this.binding.getValue(this, delegatedProperties[0])).container;
    }

    @Override
    public final int adPosition() {
        return 76;
    }

    public MainFragment() {
        ArrayList<Fragment> arrayList = new ArrayList<>();
        arrayList.add(new VideoFragment());
        arrayList.add(new FolderFragment());
        arrayList.add(new VideoHistoryFragment());
        this.fragments = arrayList;
        this.titles = new String[]{"Video", "Folder", "History"};
        this.unselectedIcons = new int[]{R.mipmap.unselected_video_icon, R.mipmap.unselected_folders_icon, R.mipmap.unselected_history_icon};
        this.selectedIcons = new int[]{R.mipmap.selected_video_icon, R.mipmap.selected_folders_icon, R.mipmap.selected_history_icon};
        this.tabItems = new ArrayList<>();
    }
}
