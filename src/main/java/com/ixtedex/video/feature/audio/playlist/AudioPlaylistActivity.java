/*
 * Shows the audios of one playlist, identified by the intent extras "id" and "title", and connects
 * them to the audio player. onCreate first reads the lazy binding, which inflates the layout. It
 * then builds the AudioAdapter from callback objects that capture this activity, attaches click
 * listeners, connects the bottom player controls and observes LiveData from the two view models.
 * Both view-model fields must be assigned before onCreate runs, because their getters throw while
 * they are null. selectPlaylist matches the playlist id from the intent against the loaded
 * playlists and passes the match to the player. onStop resets the selection and expansion state.
 */
package com.ixtedex.video.feature.audio.playlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.audio.playlist.AddAudioLambda;
import app.audio.playlist.AddToAudioPlaylistDialog;
import app.audio.playlist.AddToPlaylistLambda;
import app.audio.playlist.AudioPlaylist;
import app.audio.playlist.AudioPlaylistClickListener;
import app.audio.playlist.AudioPlaylistViewModel;
import app.audio.playlist.AudioSelectionLambda;
import app.audio.playlist.BaseHiltActivity;
import app.audio.playlist.ItemClickLambda;
import app.audio.playlist.ObserverDispatcher;
import app.audio.playlist.PlayAudioLambda;
import app.audio.playlist.PlaylistObserver;
import app.audio.playlist.RemoveAudioLambda;
import app.audio.playlist.RenameAudioLambda;
import app.audio.playlist.SelectPlaylistLambda;
import app.audio.playlist.SelectedListObserver;
import app.audio.playlist.SwipeCallbackBase;

import app.audio.ui.ActionClickListener;
import app.audio.ui.AudioAdapter;
import app.audio.ui.ClickHandler;
import app.audio.ui.MenuClickListener;

import app.player.ui.ActionClickListener2;
import app.player.ui.AudioPlayerViewModel;
import app.player.ui.NavigationClickListener;
import app.player.ui.UiStateObserver;

import app.player3.FullScreenDialog;
import audio.AudioViewModel;
import app.player3.PlayerActivity;

import app.login.ViewClickListener;

import app.media.AudioItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import ui.binding.AudioPlaylistBinding;
import ui.binding.PlayerControlsBinding;

import java.util.Iterator;
import java.util.List;

public final class AudioPlaylistActivity extends BaseHiltActivity {
    public static final int CLASS_INIT = 0;
    public AudioViewModel audioViewModel;
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding must only be read from the
     * main thread. The first read inflates and binds the whole layout.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityBindingFactory(this));

    /**
     * The adapter is assigned only in onCreate and is null until then.
     */
    public AudioAdapter adapter;

    public final Lazy title =
            LazyKt.lazy(new Function0() {
                @Override
                public final Object invoke() {
                    return AudioPlaylistActivity.this.getIntent().getStringExtra("title");
                }
            });

    /**
     * When the intent has no "id" extra, the value defaults to 0L. getPlaylistId unboxes it
     * through Number.
     */
    public final Lazy playlistId =
            LazyKt.lazy(new Function0() {
                @Override
                public final Object invoke() {
                    return AudioPlaylistActivity.this.getIntent().getLongExtra("id", 0L);
                }
            });

    public AudioPlaylistViewModel audioPlaylistViewModel;
    public AudioPlayerViewModel audioPlayerViewModel;

    // The swipe helper is created but never attached to the list.
    {
        new ItemTouchHelper(new SwipeCallbackBase() {

        });
    }

    public boolean isEditing;

    /**
     * Static helper that opens the add-to-playlist dialog for one audio item. Both callbacks
     * capture the activity and the item, and the dialog is shown on the support fragment manager
     * under the tag "PlaylistDialog".
     */
    public static final void showPlaylistDialog(AudioPlaylistActivity audioPlaylistActivity, AudioItem audioItem) {
        FullScreenDialog dialog = new AddToAudioPlaylistDialog(new AddToPlaylistLambda(audioPlaylistActivity, audioItem), audioPlaylistActivity.getAudioPlaylistViewModel(), new SelectPlaylistLambda(audioPlaylistActivity, audioItem));
        FragmentManager fragmentManager = audioPlaylistActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        dialog.show(fragmentManager, "PlaylistDialog");
    }

    /**
     * If the field is still null, this throws UninitializedPropertyAccessException naming the
     * property. The throw null that follows is never reached; it exists only to end the branch for
     * the compiler.
     */
    public final AudioPlaylistViewModel getAudioPlaylistViewModel() {
        AudioPlaylistViewModel audioPlaylistViewModel = this.audioPlaylistViewModel;
        if (audioPlaylistViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioPlaylistViewModel");
            throw null;
        }
        return audioPlaylistViewModel;
    }

    public final AudioPlaylistBinding getBinding() {
        return (AudioPlaylistBinding) binding.getValue();
    }

    public final AudioPlayerViewModel getAudioPlayerViewModel() {
        AudioPlayerViewModel audioPlayerViewModel = this.audioPlayerViewModel;
        if (audioPlayerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioPlayerViewModel");
            throw null;
        }
        return audioPlayerViewModel;
    }

    /**
     * Reads the lazy extra, so the intent is consulted only once.
     */
    public final long getPlaylistId() {
        return ((Number) playlistId.getValue()).longValue();
    }

    /**
     * Does nothing when the playlists LiveData has no value yet, or when no loaded playlist has
     * the intent's id. For example, if the loaded playlists have ids 3 and 7 and the intent
     * carries 7, the loop stops at the second playlist. With the default id 0, only a playlist
     * whose id is 0 would match.
     */
    public final void selectPlaylist(AudioItem audioItem) {
        AudioPlaylist playlist;
        List<AudioPlaylist> list = (List) getAudioPlaylistViewModel().playlists.getValue();
        if (list == null) {
            return;
        }
        // Linear search that keeps the first playlist with a matching id; playlist is set to null
        // when the list is exhausted without a match.
        Iterator<AudioPlaylist> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                playlist = null;
                break;
            } else {
                playlist = it.next();
                if (playlist.id == getPlaylistId()) {
                    break;
                }
            }
        }
        AudioPlaylist audioPlaylist = playlist;
        if (audioPlaylist != null) {
            // The playlist is handed to the player before an audio is chosen by path. A null
            // audioItem only skips that selection by path.
            getAudioPlayerViewModel().setPlaylist(audioPlaylist.id, audioPlaylist.audios);

            if (audioItem != null) {
                getAudioPlayerViewModel().playAudio(audioItem.path);
            }
            // The playlist view model is told about the selection only after the player has
            // received the playlist.
            getAudioPlaylistViewModel().selectPlaylist(audioPlaylist);
        }

    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is the first read of the binding, so inflation happens here; if a required view is
        // missing, onCreate fails here with the NullPointerException from ActivityBindingFactory.
        setContentView(getBinding().root);

        // Each callback object captures this activity, so the adapter can route item clicks,
        // renames, additions, selection, playback and removals back to it.
        adapter = new AudioAdapter(this,
                new ItemClickLambda(this),
                new RenameAudioLambda(this),
                new AddAudioLambda(this),
                new AudioSelectionLambda(this),
                new PlayAudioLambda(this),
                new RemoveAudioLambda(this),
                768);

        AudioPlaylistBinding binding = getBinding();
        binding.tvTitle.setText((String) title.getValue());
        binding.list.setAdapter(adapter);
        // The layout manager is set after the adapter; the list renders nothing until it has one.
        binding.list.setLayoutManager(new LinearLayoutManager(this));

        binding.back.setOnClickListener(new ViewClickListener(3, this));
        binding.audioTopPanel.container.setOnClickListener(new MenuClickListener(2, this));
        binding.toEdit.setOnClickListener(new ActionClickListener(3, this));

        binding.exitEdit.setOnClickListener(new sheet.ActionClickListener(5, this));
        binding.rlSelectAll.setOnClickListener(new NavigationClickListener(this, 1));

        binding.addEdit.setOnClickListener(new ActionClickListener2(1, this));
        binding.deleteEdit.setOnClickListener(new ClickHandler(2, this));
        binding.shareEdit.setOnClickListener(new AudioPlaylistClickListener());
        // The included player controls are handed to bindViews together with both view models and
        // this activity.
        PlayerControlsBinding bottomPanel = getBinding().audioBottomPanel;
        Intrinsics.checkNotNullExpressionValue(bottomPanel, "binding.audioBottomPanel");
        bindViews(bottomPanel, getAudioPlayerViewModel(), getAudioPlaylistViewModel(), this);

        // Each observer is registered with this activity as LifecycleOwner, so LiveData delivers
        // updates only while the activity is at least started and removes the observers when it is
        // destroyed.
        getAudioPlaylistViewModel().playlists.observe(this, new PlaylistObserver(0, this));
        getAudioPlayerViewModel().currentSong.observe(this, new ObserverDispatcher(0, this));
        getAudioPlaylistViewModel().isExpanded.observe(this, new UiStateObserver(this, 1));

        getAudioPlaylistViewModel().selectedAudios.observe(this, new SelectedListObserver(this, 0));

        // The native ad is placed in the ad_container_replace frame that the binding found.
        PlayerActivity.showNativeAd(this, getBinding().adContainerReplace);
    }

    @Override
    public final void onStop() {
        super.onStop();
        AudioPlaylistViewModel audioPlaylistViewModel = getAudioPlaylistViewModel();
        audioPlaylistViewModel.get_selectedAudios().setValue(CollectionsKt.emptyList());
        audioPlaylistViewModel.get_isExpanded().setValue(false);
    }
}
