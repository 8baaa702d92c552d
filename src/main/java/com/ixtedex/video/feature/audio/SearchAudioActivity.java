/*
 * Provides the audio search screen. The activity inflates its view binding on first use and builds
 * an AudioAdapter whose callbacks all hold this activity. It opens the soft keyboard on the
 * editor, wires the cancel, clear, editor-action and text-change handlers, and observes the view
 * model's history audios. selectSearchPlaylist makes the playlist named "SearchAudioList" the
 * player's current one. showPlaylistDialog opens the add-to-playlist dialog for an item. onDestroy
 * posts null to the history audios.
 */
package com.ixtedex.video.feature.audio;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.ui.AddToPlaylistLambda;
import app.audio.ui.AudioAdapter;
import audio.AudioViewModel;
import app.audio.ui.MenuClickListener2;
import app.audio.ui.DialogClickListener;
import app.audio.ui.HiltActivityBase;
import app.audio.ui.LiveDataObserver;
import app.audio.ui.SearchAudioDetailLambda;
import app.audio.ui.SearchAudioEnqueueLambda;
import app.audio.ui.SearchAudioPlayLambda;
import app.audio.ui.SearchAudioRenameLambda;
import app.audio.ui.SearchAudioResultAction;
import app.audio.ui.SearchAudioShareLambda;
import app.audio.ui.SearchClearButtonWatcher;
import app.audio.ui.SearchEditorActionListener;

import app.player3.FullScreenDialog;

import ui.binding.SearchAudioBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

import app.media.AudioItem;

import app.player.ui.AudioPlayerViewModel;

import app.audio.playlist.AddToAudioPlaylistDialog;
import app.audio.playlist.AudioPlaylist;
import app.audio.playlist.AudioPlaylistViewModel;


import com.blankj.utilcode.util.KeyboardUtils;

public final class SearchAudioActivity extends HiltActivityBase {
    public static final int $stable = 0;
    // lazily inflated view binding
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SearchAudioBindingFactory(this));
    /**
     * The three view models are not assigned in this file. onCreate, selectSearchPlaylist and
     * onDestroy dereference them, so they must be set before those methods run.
     */
    public AudioViewModel audioViewModel;
    public AudioPlayerViewModel audioPlayerViewModel;
    public AudioPlaylistViewModel audioPlaylistViewModel;
    public AudioAdapter adapter;

    /**
     * The first call runs SearchAudioBindingFactory to inflate the layout, and later calls return
     * the same binding. LazyThreadSafetyMode.NONE does no locking, so a concurrent first access
     * from two threads could inflate twice.
     */
    public final SearchAudioBinding getBinding() {
        return (SearchAudioBinding) binding.getValue();
    }

    public final AudioViewModel getAudioViewModel() {
        return audioViewModel;
    }

    public final AudioPlayerViewModel getAudioPlayerViewModel() {
        return audioPlayerViewModel;
    }

    public final AudioPlaylistViewModel getAudioPlaylistViewModel() {
        return audioPlaylistViewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call triggers the inflation, so every later getBinding in onCreate
        // sees the same views.
        setContentView(getBinding().root);
        // Each callback lambda is given this activity so it can call back into it, for example
        // into selectSearchPlaylist or showPlaylistDialog.
        adapter = new AudioAdapter(
                this,
                new SearchAudioDetailLambda(this),
                new SearchAudioRenameLambda(this),
                new SearchAudioEnqueueLambda(this),
                new SearchAudioShareLambda(this),
                new SearchAudioPlayLambda(this),
                null,
                896);
        // The keyboard opens on the editor as soon as the screen is created.
        KeyboardUtils.showSoftInput(getBinding().editor);
        getBinding().cancel.setOnClickListener(new MenuClickListener2(0, this));
        getBinding().list.setAdapter(adapter);
        getBinding().list.setLayoutManager(new LinearLayoutManager(this));
        getBinding().editor.setOnEditorActionListener(new SearchEditorActionListener(this));
        getBinding().editor.addTextChangedListener(new SearchClearButtonWatcher(getBinding()));
        getBinding().clear.setOnClickListener(new DialogClickListener(0, getBinding()));
        // Passing this activity as the lifecycle owner means updates are delivered only while it
        // is active and stop after it is destroyed.
        audioViewModel.getHistoryAudios().observe(this, new LiveDataObserver(0, this));
    }

    /**
     * Nothing happens if the playlists have not loaded yet (null) or if no playlist's name equals
     * "SearchAudioList". If several playlists match, the first one in list order is used.
     */
    public final void selectSearchPlaylist(AudioItem item) {
        List<AudioPlaylist> list = audioPlaylistViewModel.playlists.getValue();
        if (list == null) return;
        AudioPlaylist playlist = null;
        for (AudioPlaylist it : list) {
            if (Intrinsics.areEqual(it.name, "SearchAudioList")) {
                playlist = it;
                break;
            }
        }
        if (playlist != null) {
            // The player's playlist is replaced before playAudio is called with the item's path.
            // selectPlaylist runs last.
            audioPlayerViewModel.setPlaylist(playlist.id, playlist.audios);
            // With a null item the playlist is still set and selected, but no particular audio is
            // requested.
            if (item != null) {
                audioPlayerViewModel.playAudio(item.path);
            }
            audioPlaylistViewModel.selectPlaylist(playlist);
        }
    }

    /**
     * Static so that callbacks holding only the activity can open the dialog. Both callbacks
     * capture ctx and item, and the dialog is shown on the support fragment manager under the tag
     * "PlaylistDialog".
     */
    public static final void showPlaylistDialog(SearchAudioActivity ctx, AudioItem item) {
        FullScreenDialog dialog =
                new AddToAudioPlaylistDialog(
                        new AddToPlaylistLambda(ctx, item),
                        ctx.getAudioPlaylistViewModel(),
                        new SearchAudioResultAction(ctx, item));
        dialog.show(ctx.getSupportFragmentManager(), "PlaylistDialog");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // postValue delivers the null asynchronously on the main thread, so observers still
        // attached see the history cleared after this method returns.
        audioViewModel.getHistoryAudios().postValue(null);
    }
}
