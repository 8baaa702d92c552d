/*
 * Shows audio items in selection mode with a search bar that can be opened and closed from the
 * toolbar. onCreate sets the content from the lazily inflated binding, builds an AudioAdapter with
 * selection mode on, wires the toolbar and editor listeners, and observes the playlists and
 * selected audios of the view model. toggleSearch switches between the search bar and the title
 * toolbar, showing or hiding the soft keyboard. On close it resubmits audioList to the adapter.
 * getViewModel and the adapter checks throw if those fields are read before assignment.
 */
package com.ixtedex.video.feature.audio.playlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.ui.AudioAdapter;
import app.audio.ui.MenuClickListener;

import app.player3.PlayerActivity;

import databinding.ActivitySelectAudioBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;

import app.login.ViewClickListener;

import app.player.ui.ActionClickListener2;
import app.player.ui.NavigationClickListener;
import app.player.ui.UiStateObserver;

import app.audio.playlist.AudioPlaylistViewModel;
import app.audio.playlist.AudioSelectHandler;
import app.audio.playlist.AudioSelectNoop;
import app.media.AudioItem;
import app.audio.playlist.HiltBaseActivity;
import app.audio.playlist.SearchEditorActionListener;
import app.audio.playlist.SelectedListObserver;

import sheet.ActionClickListener;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;

public final class SelectAudioActivity extends HiltBaseActivity {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must first be read on a single
     * thread; here onCreate reads it on the main thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityBindingInflater(this));
    /**
     * Read on first access from the launching intent's "id" long extra, giving -1 when the extra
     * is absent; default lazy mode synchronizes this.
     */
    public final Lazy playlistId
            = LazyKt.lazy(new Function0<Long>() {

        @Override
        public Long invoke() {
            return getIntent().getLongExtra("id", -1);
        }
    });
    /**
     * The full list that is shown while search is closed; toggleSearch resubmits it on close and
     * uses its emptiness to decide the empty view.
     */
    public ArrayList audioList = new ArrayList<>();
    public AudioPlaylistViewModel viewModel;
    public AudioAdapter adapter;
    /**
     * Flipped at the very start of toggleSearch, so each branch there sees the new state.
     */
    public boolean isSearching;
    /**
     * Height below the visible frame that counts as system bars, kept between calls.
     */
    public static int decorViewDelta;

    /**
     * Each call flips the mode: opening shows the search layout, clears the editor and hides the
     * search icon and title; closing hides the keyboard, restores those views and the unfiltered
     * list.
     */
    public final void toggleSearch() {
        isSearching = !isSearching;

        ActivitySelectAudioBinding binding = getBinding();

        if (isSearching) {
            View searchLayout = binding.searchLayout;
            Intrinsics.checkNotNullExpressionValue(searchLayout, "searchLayout");
            searchLayout.setVisibility(View.VISIBLE);

            binding.editor.requestFocus();
            binding.editor.setText("");
            // Clearing the text and putting the cursor at 0 makes every search start from an empty
            // field.
            binding.editor.setSelection(0);

            View search = binding.search;
            Intrinsics.checkNotNullExpressionValue(search, "search");
            search.setVisibility(View.GONE);

            View titleEdit = binding.titleEdit;
            Intrinsics.checkNotNullExpressionValue(titleEdit, "titleEdit");
            titleEdit.setVisibility(View.GONE);

            // Show the soft keyboard only when it is not already visible
            Window window = getWindow();
            View content = window.getDecorView();

            Rect r = new Rect();
            // The visible frame excludes areas covered by the keyboard and system bars, so the
            // decor bottom minus its bottom estimates the hidden height.
            content.getWindowVisibleDisplayFrame(r);
            Log.d("KeyboardUtils", "getDecorViewInvisibleHeight: " + (content.getBottom() - r.bottom));

            int diff = Math.abs(content.getBottom() - r.bottom);
            int navBarHeight = 0;

            Resources system = Resources.getSystem();
            // getIdentifier returns 0 when the dimension is undefined, in which case navBarHeight
            // stays 0.
            int resourceId = system.getIdentifier("navigation_bar_height", "dimen", "android");

            if (resourceId != 0) {
                navBarHeight = system.getDimensionPixelSize(resourceId);
            }

            Resources systems = Resources.getSystem();

            int heightId = systems.getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = systems.getDimensionPixelSize(heightId);

            // A gap no larger than the navigation and status bars together counts as system bars,
            // not keyboard. It is stored in decorViewDelta as a baseline and diff becomes 0. A larger gap
            // has that baseline subtracted. Example: bars 48+24=72 and diff 60 gives baseline 60
            // and diff 0, so the keyboard is toggled. A later diff of 800 gives 740, so it is not.
            if (diff <= navBarHeight + statusBarHeight) {
                decorViewDelta = diff;
                diff = 0;
            } else diff -= decorViewDelta;
            // A non-positive diff means no keyboard was detected, so the toggle below is expected
            // to show it.
            if (diff <= 0) {
                InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // toggleSoftInput flips the keyboard's current state with no extra flags,
                    // which is why it runs only when the keyboard was judged hidden.
                    imm.toggleSoftInput(0, 0);
                }
            }
        } else {
            // Hide the soft keyboard, focusing a hidden placeholder view when nothing has focus
            Window window = getWindow();
            if (window != null) {
                View focusView = window.getCurrentFocus();
                // hideSoftInput needs a view with a window token, so when nothing has focus a
                // placeholder tagged "keyboardTagView" is reused or created.
                if (focusView == null) {
                    View decorView = window.getDecorView();
                    focusView = decorView.findViewWithTag("keyboardTagView");
                    if (focusView == null) {
                        // Added to the decor view with zero width and height so it takes focus
                        // without showing; its tag lets later calls find it instead of adding
                        // another.
                        focusView = new EditText(window.getContext());
                        focusView.setTag("keyboardTagView");
                        ((ViewGroup) decorView).addView(focusView, 0, 0);
                    }
                    focusView.requestFocus();
                }

                KeyboardUtils.hideSoftInput(focusView);
            }


            View searchLayout = binding.searchLayout;
            Intrinsics.checkNotNullExpressionValue(searchLayout, "searchLayout");
            searchLayout.setVisibility(View.GONE);

            View search = binding.search;
            Intrinsics.checkNotNullExpressionValue(search, "search");
            search.setVisibility(View.VISIBLE);

            View titleEdit = binding.titleEdit;
            Intrinsics.checkNotNullExpressionValue(titleEdit, "titleEdit");
            titleEdit.setVisibility(View.VISIBLE);

            AudioAdapter adapter = this.adapter;
            if (adapter != null) {
                // Puts back the full list, so any filtered results from the search are replaced
                // when the search closes.
                adapter.submitList(audioList);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            View emptyView = binding.emptyView;
            Intrinsics.checkNotNullExpressionValue(emptyView, "emptyView");
            // The empty view appears only when audioList has no items.
            emptyView.setVisibility(!audioList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first read of the binding triggers inflation through ActivityBindingInflater.
        setContentView(getBinding().root);

        // Most callback slots get AudioSelectNoop; the name callback ignores both arguments and
        // returns Unit, and only AudioSelectHandler receives this activity.
        AudioAdapter adapter = this.adapter = new AudioAdapter(this, AudioSelectNoop.INSTANCE, new Function2<AudioItem, String, Object>() {
                    @Override
                    public Object invoke(AudioItem audio, String name) {
                        return kotlin.Unit.INSTANCE;
                    }
                },
                AudioSelectNoop.INSTANCE, AudioSelectNoop.INSTANCE, AudioSelectNoop.INSTANCE, new AudioSelectHandler(this),
                512);
        // Turning on selection mode and then calling notifyDataSetChanged makes any bound rows
        // redraw in that mode.
        adapter.selectionMode = true;
        adapter.notifyDataSetChanged();

        ActivitySelectAudioBinding binding = getBinding();
        RecyclerView list = binding.list;

        AudioAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        list.setAdapter(adapter2);

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.rlSelectAll.setOnClickListener(new ViewClickListener(4, this));
        binding.done.setOnClickListener(new MenuClickListener(3, this));
        binding.editor.setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.back.setOnClickListener(new ActionClickListener(6, this));
        binding.search.setOnClickListener(new NavigationClickListener(this, 2));
        binding.closeSearch.setOnClickListener(new ActionClickListener2(2, this));

        // viewModel must be assigned before this line or getViewModel throws; both observers are
        // tied to this activity's lifecycle.
        getViewModel().playlists
                .observe(this, new UiStateObserver(this, 2));
        getViewModel().selectedAudios.observe(this, new SelectedListObserver(this, 1));

        // The native ad is placed in the adContainerReplace frame of the binding.
        PlayerActivity.showNativeAd(this, this.getBinding().adContainerReplace);
    }

    /**
     * Throws if viewModel has not been assigned yet.
     */
    public final AudioPlaylistViewModel getViewModel() {
        AudioPlaylistViewModel result = viewModel;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return result;
    }

    /**
     * The first call inflates the layout; later calls return the same cached binding.
     */
    public final ActivitySelectAudioBinding getBinding() {
        return (ActivitySelectAudioBinding) binding.getValue();
    }

    public static final int CLASS_INIT = 0;
}
