/*
 * Sets up the browser search page in onCreate. It inflates and shows the binding, attaches
 * listeners that are given this activity, preloads the search field, and fills a four-column
 * shortcut grid. It then observes the view model's histories and isAllSelected. viewModel must
 * already be set when onCreate reaches those observe calls.
 */
package com.ixtedex.video.feature.browser.search;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.audio.ui.ActionClickListener;
import app.audio.ui.ClickHandler;
import app.browser.BrowserViewModel;
import app.player.ui.ActionClickListener2;
import app.ui.folder.LiveListObserver;

import browser.search.ui.InjectableSearchActivity;
import browser.search.ui.LabelVisibilityObserver;
import browser.search.ui.SearchEditorActionListener;
import browser.search.ui.SearchTextWatcher;
import browser.search.ui.ShortcutAdapter;
import browser.search.ui.ShortcutOpener;

import ui.binding.BrowserSearchBinding;

/**
 * The browser's search page: the field starts with "extra_url"; a submitted text opens in the web
 * view; the shortcuts and the recent list (the newest history URLs) open theirs.
 */
public final class BrowserSearchActivity extends InjectableSearchActivity {
    public static final int CLASS_INIT = 0;
    public BrowserViewModel viewModel;
    public BrowserSearchBinding binding;

    /**
     * Returns null until onCreate has inflated the binding.
     */
    public final BrowserSearchBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BrowserSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The watcher is attached before setText, so the preset URL from the intent also passes
        // through it.
        binding.etSearch.addTextChangedListener(new SearchTextWatcher(this));
        String url = getIntent().getStringExtra("extra_url");
        // A missing extra leaves the field empty instead of passing null.
        binding.etSearch.setText(url == null ? "" : url);
        binding.etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.clear.setOnClickListener(new ActionClickListener2(5, this));
        binding.delete.setOnClickListener(new ActionClickListener(4, this));
        binding.cancel.setOnClickListener(new ClickHandler(4, this));
        binding.rvShortcut.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvShortcut.setAdapter(new ShortcutAdapter(this, ShortcutAdapter.DEFAULT_SHORTCUTS, new ShortcutOpener(this)));
        // Both observers are bound to this activity's lifecycle, so they receive no further
        // updates once it is destroyed.
        viewModel.histories.observe(this, new LiveListObserver(1, this));
        viewModel.isAllSelected.observe(this, new LabelVisibilityObserver(this));
    }
}
