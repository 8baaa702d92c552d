/*
 * Shows the audios of one folder, whose title comes from the launching intent's "title" extra.
 * onCreate inflates the binding and builds an AudioAdapter whose handlers all hold this activity.
 * It fills the title, list and back button, wires the top panel and the bottom player panel,
 * observes visible audios, playlists and the current song, and shows a native ad.
 * selectFolderPlaylist makes the playlist named "Folder" plus the title the player's current one.
 * showPlaylistDialog opens the add-to-playlist dialog for an item.
 */
package com.ixtedex.video.feature.audio.folder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.ui.AudioAdapter;
import audio.AudioViewModel;

import app.player3.FullScreenDialog;
import app.player3.PlayerActivity;

import ui.binding.FolderBinding;

import app.ui.folder.FolderAudioClickHandler;
import app.ui.folder.FolderAudioDeleteHandler;
import app.ui.folder.FolderAudioInfoHandler;
import app.ui.folder.FolderAudioPlayHandler;
import app.ui.folder.FolderAudioPlaylistTask;
import app.ui.folder.FolderPlaylistHandler;
import app.ui.folder.FolderRenameHandler;
import app.ui.folder.InjectableActivity;
import app.ui.folder.LiveListObserver;
import app.ui.folder.LiveValueObserver;
import app.ui.folder.LiveDataObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

import app.media.AudioItem;

import app.player.ui.AudioPlayerViewModel;

import app.audio.playlist.AddToAudioPlaylistDialog;
import app.audio.playlist.AudioPlaylist;
import app.audio.playlist.AudioPlaylistViewModel;


import sheet.ActionClickListener;

public final class AudioFolderActivity extends InjectableActivity {
    public static final int $stable = 0;
    /**
     * The title is read from the intent once, on first access, using Lazy's default synchronized
     * mode.
     */
    public final Lazy title = LazyKt.lazy(new TitleProvider());
    // lazily inflated view binding
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AudioFolderBindingFactory(this));
    /**
     * The view models are not assigned in this file, but onCreate and selectFolderPlaylist
     * dereference them, so they must be set first.
     */
    public AudioViewModel audioViewModel;
    public AudioPlayerViewModel audioPlayerViewModel;
    public AudioPlaylistViewModel audioPlaylistViewModel;
    public AudioAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first binding.getValue inflates through AudioFolderBindingFactory. Later calls,
        // including b below, return the same instance.
        setContentView(((FolderBinding) binding.getValue()).root);
        adapter = new AudioAdapter(
                this,
                new FolderAudioClickHandler(this),
                new FolderRenameHandler(this),
                new FolderAudioDeleteHandler(this),
                new FolderAudioInfoHandler(this),
                new FolderAudioPlayHandler(this),
                null,
                896);
        FolderBinding b = (FolderBinding) binding.getValue();
        // Reading the title here triggers the intent lookup in TitleProvider.
        b.tvTitle.setText(getFolderTitle());
        b.list.setAdapter(adapter);
        b.list.setLayoutManager(new LinearLayoutManager(this));
        // Tapping the back view closes the activity.
        b.vBack.setOnClickListener(v -> finish());
        // This listener class is also used by AudioActionMenu, where it gets 1; here it gets 2.
        b.audioTopPanel.container.setOnClickListener(new ActionClickListener(2, this));
        // The bottom player panel binding, both view models and this activity are handed to
        // bindViews.
        bindViews(
                ((FolderBinding) binding.getValue()).audioBottomPanel,
                getAudioPlayerViewModel(),
                getAudioPlaylistViewModel(),
                this);
        // All three observers use this activity as lifecycle owner, so their updates stop after it
        // is destroyed.
        audioViewModel.getVisibleAudios().observe(this, new LiveDataObserver(0, this));
        getAudioPlaylistViewModel().playlists.observe(this, new LiveListObserver(0, this));
        getAudioPlayerViewModel().currentSong.observe(this, new LiveValueObserver(0, this));
        // The native ad is placed into the ad_container_replace frame from the binding.
        PlayerActivity.showNativeAd(this, ((FolderBinding) binding.getValue()).adContainerReplace);
    }

    /**
     * Returns null if the intent carried no "title" extra.
     */
    public final String getFolderTitle() {
        return (String) title.getValue();
    }

    public final AudioPlaylistViewModel getAudioPlaylistViewModel() {
        return audioPlaylistViewModel;
    }

    public final AudioPlayerViewModel getAudioPlayerViewModel() {
        return audioPlayerViewModel;
    }

    /**
     * The name must equal "Folder" plus the title exactly. For example, title "Music" matches
     * "FolderMusic", and a null title gives "Foldernull" through string concatenation. The method
     * does nothing if playlists are still null or nothing matches, and the first match wins.
     */
    public final void selectFolderPlaylist(AudioItem item) {
        List<AudioPlaylist> list = audioPlaylistViewModel.playlists.getValue();
        if (list == null) return;
        AudioPlaylist playlist = null;
        for (AudioPlaylist it : list) {
            if (Intrinsics.areEqual(it.name, "Folder" + getFolderTitle())) {
                playlist = it;
                break;
            }
        }
        if (playlist != null) {
            // The player's playlist is replaced before playAudio is called with the item's path. A
            // null item (play all) leaves the playlist's first audio playing.
            audioPlayerViewModel.setPlaylist(playlist.id, playlist.audios);
            if (item != null) {
                audioPlayerViewModel.playAudio(item.path);
            }
            audioPlaylistViewModel.selectPlaylist(playlist);
        }
    }

    /**
     * Static so handlers holding only the activity can open the dialog. Both callbacks capture ctx
     * and item, and the dialog uses the tag "PlaylistDialog".
     */
    public static final void showPlaylistDialog(AudioFolderActivity ctx, AudioItem item) {
        FullScreenDialog dialog =
                new AddToAudioPlaylistDialog(
                        new FolderPlaylistHandler(ctx, item),
                        ctx.getAudioPlaylistViewModel(),
                        new FolderAudioPlaylistTask(ctx, item));
        dialog.show(ctx.getSupportFragmentManager(), "PlaylistDialog");
    }

    /** Reads the folder title from the launching intent. */
    private final class TitleProvider extends Lambda implements Function0 {
        /**
         * The arity is 0, so Lazy calls invoke with no arguments.
         */
        TitleProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // As a non-static inner class, this reads the intent of the enclosing
            // AudioFolderActivity.
            return getIntent().getStringExtra("title");
        }
    }
}
