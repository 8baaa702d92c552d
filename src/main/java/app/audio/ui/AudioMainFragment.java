/*
 * Hosts the audio section as three tabs, an audio list, folders and playlists, shown in a view
 * pager under a tab layout. The constructor fixes the child fragments, titles and icon arrays, and
 * index i of each describes one tab. onViewCreated builds the tab entries, reads the binding
 * through the delegate, installs the pager adapter, and registers a tab-select listener and a
 * page-change listener, each given the binding. The remaining methods override base fragment hooks
 * that supply an ad tag, the overlay container and a fixed position.
 */
package app.audio.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.audio.playlist.AudioPlaylistFragment;
import app.home.TabFragmentAdapter;
import app.home.TabItem;
import app.ui.folder.FolderFragment;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;
import com.ixtedex.yvplayer.R;
import ui.binding.TabPagerBinding;
import app.analytics.AppUtils;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

public final class AudioMainFragment extends HiltBaseFragment {
    /**
     * Index 0 is the property handed to binding.getValue wherever the binding is read.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(AudioMainFragment.class, "binding", "getBinding()Lcom/ixtedex/video/databinding/FragmentAudioMainBinding;", 0)};
    /**
     * The delegate is created with AudioMainBindingFactory and is read only through getValue with
     * delegatedProperties[0].
     */
    public final FragmentViewBindingDelegate binding;
    /**
     * The child fragments are created once per AudioMainFragment and handed to a new adapter on
     * every onViewCreated.
     */
    public final ArrayList<Fragment> fragments;
    public final int[] selectedIcons;
    public final String[] titles;
    public final ArrayList<CustomTabEntity> tabEntries;
    public final int[] unselectedIcons;

    public AudioMainFragment() {
        this.binding = AppUtils.viewBinding(this, AudioMainBindingFactory.INSTANCE);
        ArrayList<Fragment> arrayList = new ArrayList<>();
        arrayList.add(new AudioListFragment());
        arrayList.add(new FolderFragment());
        arrayList.add(new AudioPlaylistFragment());
        this.fragments = arrayList;
        // Titles, unselected icons and selected icons are parallel arrays. onViewCreated indexes
        // all three up to the titles length, so a shorter icon array would throw
        // ArrayIndexOutOfBoundsException.
        this.titles = new String[]{"Audio", "Folder", "Playlist"};
        this.unselectedIcons = new int[]{R.mipmap.unselected_audio_icon,
                R.mipmap.unselected_history_icon,
                R.mipmap.unselected_playlist_icon};
        this.selectedIcons = new int[]{R.mipmap.selected_audio_icon,
                R.mipmap.selected_history_icon,
                R.mipmap.selected_playlist_icon};
        this.tabEntries = new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching. The binding delegate later builds the binding from this
        // view, so the layout must contain the ids it looks up.
        return layoutInflater.inflate(R.layout.fragment_audio_main, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The list is cleared first because a fragment instance can outlive its view. Recreating
        // the view would otherwise append a second set of three entries.
        this.tabEntries.clear();
        int length = this.titles.length;
        for (int i = 0; i < length; i++) {
            String title = this.titles[i];
            int selectedIcon = this.selectedIcons[i];
            int unselectedIcon = this.unselectedIcons[i];
            // TabItem takes the title, then the selected icon, then the unselected icon.
            this.tabEntries.add(new TabItem(title, selectedIcon, unselectedIcon));
        }
        TabPagerBinding binding = (TabPagerBinding) this.binding.getValue(this, delegatedProperties[0]);
        binding.tabs.setTabData(this.tabEntries);
        ViewPager viewPager = binding.pager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        List titleList = ArraysKt.toList(this.titles);
        // The child fragment manager ties the nested tab fragments to this fragment's lifecycle.
        viewPager.setAdapter(new TabFragmentAdapter(childFragmentManager, this.fragments, titleList));
        binding.tabs.setOnTabSelectListener(new PagerPageListener(binding));
        binding.pager.addOnPageChangeListener(new TabPageListener(binding));
    }

    @Override
    public final String getAdTag() {
        return "audio_page_show";
    }

    @Override
    public final FrameLayout adContainer() {
        // This reads the binding, so it is only usable while the fragment's view exists.
        return ((TabPagerBinding) this.binding.getValue(this, delegatedProperties[0])).overlay;
    }

    @Override
    public final int adPosition() {
        return 77;
    }
}
