/*
 * Shows the open browser tabs in a two-column grid. onCreate inflates the layout through a lazily
 * built binding and gives the RecyclerView a TabAdapter that starts with an empty list. Tab
 * selection and removal go to handler objects that hold this activity, and the back, add and clear
 * buttons are wired here. It then observes the view model's current-tab id and tab list, so those
 * observers fill the grid rather than onCreate. The viewModel field must be assigned before
 * getViewModel is reached, or an uninitialized-property exception is thrown.
 */
package com.ixtedex.video.feature.browser.tab;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.PageActionClickListener;

import kotlin.LazyThreadSafetyMode;

import ui.binding.TabListBinding;

import kotlin.Lazy;

import app.player.ui.MenuClickListener;

import app.audio.playlist.ObserverDispatcher;
import app.audio.playlist.PlaylistObserver;

import kotlin.LazyKt;

import app.browser.tabs.BrowserTabActivityBase;
import app.browser.tabs.TabAdapter;
import app.browser.tabs.TabListViewModel;
import app.browser.tabs.TabRemoveHandler;
import app.browser.tabs.TabSelectHandler;

import java.util.ArrayList;

/**
 * <p>
 * Tab management screen listing the open browser tabs.
 * </p>
 */
public final class BrowserTabActivity extends BrowserTabActivityBase {

    public static final int INITIAL_INDEX = 0;

    /**
     * Built by BrowserTabBindingFactory on the first getValue; LazyThreadSafetyMode.NONE does no
     * locking, so it should only be read on the main thread, as onCreate does.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BrowserTabBindingFactory(this));
    public TabListViewModel viewModel;
    public TabAdapter tabAdapter;

    public BrowserTabActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getValue inflates the layout and later reads return the same binding, so the
        // root set here and the views wired below belong to one hierarchy.
        setContentView(((TabListBinding) this.binding.getValue()).root);

        TabListBinding b = (TabListBinding) this.binding.getValue();
        RecyclerView recyclerView = b.rvTab;

        //create tab adapter
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The adapter starts empty; the tabs observer registered at the end of onCreate supplies
        // the real list.
        ArrayList list = new ArrayList();
        TabSelectHandler tabSelectHandler = new TabSelectHandler(this);
        TabRemoveHandler tabRemoveHandler = new TabRemoveHandler(this);
        this.tabAdapter = new TabAdapter(context, list, tabSelectHandler, tabRemoveHandler);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        TabAdapter tabAdapter = this.tabAdapter;
        // The field was assigned just above, so this check cannot fire on this path.
        if (tabAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabAdapter");
            throw null;
        }
        recyclerView.setAdapter(tabAdapter);

        //Register button click
        TabListBinding b2 = (TabListBinding) this.binding.getValue();
        b2.ivBack.setOnClickListener(new MenuClickListener(2, this));
        b2.llAdd.setOnClickListener(new PageActionClickListener(3, this));
        b2.ivClear.setOnClickListener(new PageActionClickListener(1, this));

        //populate tabs
        TabListViewModel tabListViewModel = getViewModel();
        // Registered after the adapter is set, so updates from either LiveData have an adapter to
        // reach.
        tabListViewModel.currentTabId.observe(this, new PlaylistObserver(2, this));
        tabListViewModel.tabs.observe(this, new ObserverDispatcher(2, this));
    }

    /**
     * Returns the assigned view model or throws; it never returns null.
     */
    public final TabListViewModel getViewModel() {
        TabListViewModel tabListViewModel = this.viewModel;
        if (tabListViewModel != null) {
            return tabListViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
