package com.ixtedex.video.feature.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.audio.playlist.ObserverDispatcher;
import app.audio.ui.DialogClickListener;
import app.home.InjectableSearchActivity;
import app.home.SearchEditorActionListener;
import app.home.SearchTextWatcher;
import app.login.ViewClickListener;
import app.video.VideoListAdapter;
import app.video.VideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.binding.SearchBinding;

/**
 * Video search: the IME search action looks videos up by name; the results list in the shared
 * video list adapter, or the empty view shows.
 */
public final class SearchActivity extends InjectableSearchActivity {
    public static final int defaultFlags = 0;
    public static final int DEFAULT_INT = 0;
    public static final int SEARCH_CODE = 0;
    public VideoViewModel viewModel;
    public VideoListAdapter adapter;
    public SearchBinding binding;

    public final SearchBinding getBinding() {
        return binding;
    }

    public final VideoViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        adapter = new VideoListAdapter(this, viewModel, video -> Unit.INSTANCE);
        binding.resultList.setAdapter(adapter);
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(binding));
        binding.clearButton.setOnClickListener(new ViewClickListener(8, binding));
        binding.cancel.setOnClickListener(new DialogClickListener(4, this));
        viewModel.getSearchResults().observe(this, new ObserverDispatcher(3, this));
    }

    /** Shows the interstitial at position, then runs action. */
    public final void showAd(int position, Function0<Unit> action) {
        showAdThen(position, action);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The view model is shared, so the next search screen starts without these results.
        viewModel.getSearchResults().setValue(null);
    }
}
