/*
 * Browser start page showing a grid of shortcuts, a horizontal row of bookmarks with an edit mode,
 * a native ad slot and a floating card that reopens the current tab. The binding delegate builds
 * FragmentBrowserBinding through BrowserBindingInflater. onViewCreated wires the lists, click
 * handlers and bookmark observer, and onResume refreshes the card from TabListViewModel. viewModel
 * and tabViewModel are not assigned in this class and must be set before the view is created or
 * resumed. The bookmark callbacks read viewModel and bookmarkMode back from this fragment.
 */
package app.browser;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppUtils;
import app.audio.playlist.ClickHandler;
import app.audio.ui.MenuClickListener2;
import app.browser.tabs.BrowserTabItem;
import app.browser.tabs.TabListViewModel;
import app.player.ui.ListObserver;

import app.bookmarks.model.Bookmark;

import bookmarks.ui.BookmarkAdapter;

import browser.search.ui.ShortcutAdapter;

import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;
import com.ixtedex.yvplayer.R;

import ui.binding.FragmentBrowserBinding;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.Arrays;

public final class BrowserFragment extends BrowserFragmentBase {
    /**
     * Property reference that getBinding passes to the binding delegate as the key for the binding
     * property.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Edit-mode flag that BookmarkClickHandler reads on each tap to choose between editing a
     * bookmark and opening it.
     */
    public boolean bookmarkMode;
    public final FragmentViewBindingDelegate binding;
    public TabListViewModel tabViewModel;
    public BrowserViewModel viewModel;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = new PropertyReference1Impl(BrowserFragment.class, "binding", "getBinding()Lcom/ixtedex/video/databinding/FragmentBrowserBinding;", 0);
        bindingProperties = kPropertyArr;
    }

    public BrowserFragment() {
        super();
        this.binding = AppUtils.viewBinding(this, BrowserBindingInflater.INSTANCE);
    }

    public final FragmentBrowserBinding getBinding() {
        return (FragmentBrowserBinding) binding.getValue(this, BrowserFragment.bindingProperties[0]);
    }

    @Override
    public final String getAdTag() {
        return "browser_show";
    }

    @Override
    public final FrameLayout adContainer() {
        // The native ad goes into the ad_container_replace frame of the layout.
        return getBinding().adContainerReplace;
    }

    @Override
    public final int adPosition() {
        return 5;
    }

    @Override
    public final int adLayout() {
        return R.layout.native_ad_large;
    }

    public final TabListViewModel getTabViewModel() {
        TabListViewModel viewModel = this.tabViewModel;
        // Reading the field before it is assigned throws the Kotlin uninitialized-property
        // exception instead of returning null.
        if (viewModel != null) return viewModel;
        Intrinsics.throwUninitializedPropertyAccessException("tabViewModel");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // For example, with currentTabId 0 the card is hidden even when a current tab exists,
        // while a null ID is treated like a nonzero one.
        Long value = getTabViewModel().currentTabId.getValue();
        BrowserTabItem tab;
        // The card shows only when currentTabId is unset or nonzero, autoSelect is on, and a
        // current tab exists. If autoSelect is on but there is no current tab, the method returns
        // early and leaves the card's visibility unchanged; in all other cases the card is hidden.
        if (value == null || value != 0L) {
            if (getTabViewModel().autoSelect) {
                tab = getTabViewModel().getCurrentTab();
                if (tab != null) {
                    FragmentBrowserBinding binding = getBinding();
                    binding.floating.setVisibility(View.VISIBLE);
                    AppCompatImageView appCompatImageView = binding.floatingIcon;
                    Bitmap icon = tab.icon;
                    // A tab with no stored icon shows a default favicon built from its URL.
                    if (icon == null) icon = Analytics.defaultFavicon(requireContext(), tab.url);
                    appCompatImageView.setImageBitmap(icon);
                    binding.floatingTitle.setText(tab.title);
                    binding.floatingUrl.setText(tab.url);
                }
                return;
            }
        }
        getBinding().floating.setVisibility(View.GONE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView rvShortcut = getBinding().rvShortcut;
        // Four shortcuts per row.
        rvShortcut.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        rvShortcut.setAdapter(new ShortcutAdapter(requireContext(), ShortcutAdapter.DEFAULT_SHORTCUTS, new OpenShortcutAction(this)));
        RecyclerView rvBookmark = getBinding().rvBookmark;
        // One scrolling row of bookmarks.
        rvBookmark.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // The list is copied into an ArrayList because the list from Arrays.asList has a fixed
        // size, and the adapter starts with only the ADD_BOOKMARK entry. Item taps, the add entry,
        // deletes and edit-mode changes go to four callbacks that each hold this fragment.
        rvBookmark.setAdapter(new BookmarkAdapter(requireContext(), new ArrayList(Arrays.asList(new Bookmark[]{BookmarkAdapter.ADD_BOOKMARK})), new BookmarkClickHandler(this, rvBookmark), new OpenAddBookmarkAction(this, rvBookmark), new DeleteBookmarkAction(this), new EditModeAction(this)));
        getBinding().tvEdit.setOnClickListener(new ClickHandler(2, rvBookmark, this));
        // viewModel must be set before onViewCreated runs; otherwise this throws after both lists are already
        // set up.
        BrowserViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Observing with the view's lifecycle owner stops delivery when the view is destroyed
            // and avoids piling up observers when the view is re-created.
            viewModel.bookmarks.observe(getViewLifecycleOwner(), new ListObserver(1, this));
            // Tapping the card runs PageActionClickListener kind 0, which opens the current tab's
            // URL and does nothing when there is no current tab.
            getBinding().floating.setOnClickListener(new PageActionClickListener(0, this));
            getBinding().floatingClose.setOnClickListener(new MenuClickListener2(2, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
