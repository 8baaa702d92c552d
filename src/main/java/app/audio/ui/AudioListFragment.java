/*
 * Shows the audio list in a RecyclerView and ties it to three view models: AudioViewModel supplies
 * the list, AudioPlaylistViewModel keeps the "AudioList" playlist and playlist data, and
 * AudioPlayerViewModel reports the current song for highlighting. onViewCreated builds the adapter
 * with per-item callbacks for add to playlist, rename, delete, share and click, attaches click
 * listeners, registers observers tied to the view lifecycle, and starts loading the "AudioList"
 * playlist on the IO dispatcher. The view-model fields must be set before onViewCreated runs,
 * since the getters and callbacks throw the Kotlin uninitialized-property exception when they are
 * null.
 */
package app.audio.ui;

import audio.AudioViewModel;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppUtils;
import app.audio.playlist.AddToAudioPlaylistDialog;
import app.audio.playlist.AudioPlaylistViewModel;
import app.audio.playlist.LoadPlaylistBlock;
import app.media.AudioItem;
import app.player.ui.AudioPlayerViewModel;
import app.player3.FullScreenDialog;

import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;

import ui.binding.AudioListBinding;

public final class AudioListFragment extends HiltFragment {
    /**
     * Holds the property reference for binding; getBinding passes element 0 to the delegate.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public AudioViewModel audioViewModel;
    public AudioPlayerViewModel audioPlayerViewModel;
    public AudioPlaylistViewModel audioPlaylistViewModel;
    public AudioAdapter adapter;
    /**
     * The delegate is given AudioListBindingFactory to turn the fragment's view into an
     * AudioListBinding.
     */
    public final FragmentViewBindingDelegate binding = AppUtils.viewBinding(this, AudioListBindingFactory.INSTANCE);

    // Property reference used by the view binding delegate.
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(AudioListFragment.class, "binding",
                "getBinding()Lcom/ixtedex/video/databinding/FragmentAudioBinding;", 0);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    /**
     * Opens the add-to-playlist dialog for one audio item, pairing a PlaylistSelectHandler and an
     * AudioRefreshAction for this fragment and item with the playlist view model, and shows it on
     * the parent fragment manager under the tag "PlaylistDialog". It is static so item callbacks
     * can call it with the fragment they hold.
     */
    public static final void openPlaylistDialog(AudioListFragment fragment, AudioItem audio) {
        FullScreenDialog dialog = new AddToAudioPlaylistDialog(new PlaylistSelectHandler(fragment, audio),
                fragment.getAudioPlaylistViewModel(), new AudioRefreshAction(fragment, audio));
        dialog.show(fragment.getParentFragmentManager(), "PlaylistDialog");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(com.ixtedex.yvplayer.R.layout.fragment_audio, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        // The adapter must exist before the observers below are registered, since the list and
        // current-song observers read fragment.adapter and throw if it is unset.
        this.adapter = new AudioAdapter(activity, new AudioAddPlaylistLambda(this), new AudioRenameLambda(this),
                new AudioDeleteLambda(this), new AudioShareLambda(this), new AudioItemClickHandler(this), null, 896);
        AudioListBinding viewBinding = getBinding();
        RecyclerView recyclerView = viewBinding.list;
        // Read back from the field so the check also covers an unset adapter.
        AudioAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // A LinearLayoutManager with default settings lays the list out vertically.
        viewBinding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.header.container.setOnClickListener(new ClickHandler(0, this));
        // Tapping the empty view moves the home pager to page 1 through ActionClickListener2 kind
        // 0.
        getBinding().emptyView.setOnClickListener(new ActionClickListener2(0, this));
        AudioViewModel audioViewModel = this.audioViewModel;
        if (audioViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
            throw null;
        }
        // These observers follow the view's lifecycle, not the fragment itself.
        audioViewModel.getAudioList().observe(getViewLifecycleOwner(), new DispatchObserver(0, this));
        // AudioListObserver's onChanged is empty, so playlist values are received but not acted on
        // here.
        getAudioPlaylistViewModel().playlists.observe(getViewLifecycleOwner(), new AudioListObserver());
        // PlayerObserver kind 0 marks the current song's URL as the adapter's selected item.
        getAudioPlayerViewModel().currentSong.observe(getViewLifecycleOwner(), new PlayerObserver(0, this));
        AudioPlaylistViewModel playlistViewModel = getAudioPlaylistViewModel();
        // Runs in the playlist view model's scope on the IO dispatcher, so the load is off the
        // main thread and is cancelled when that view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(playlistViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPlaylistBlock(playlistViewModel, "AudioList", null));
    }

    /**
     * Throws the uninitialized-property exception rather than returning null when the field is
     * unset.
     */
    public final AudioPlayerViewModel getAudioPlayerViewModel() {
        AudioPlayerViewModel viewModel = this.audioPlayerViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioPlayerViewModel");
            throw null;
        }
        return viewModel;
    }

    /**
     * Same guard as the player getter, for the playlist view model.
     */
    public final AudioPlaylistViewModel getAudioPlaylistViewModel() {
        AudioPlaylistViewModel viewModel = this.audioPlaylistViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioPlaylistViewModel");
            throw null;
        }
        return viewModel;
    }

    /**
     * Reads the binding through the delegate with the stored property reference.
     */
    public final AudioListBinding getBinding() {
        return (AudioListBinding) binding.getValue(this, delegatedProperties[0]);
    }
}
