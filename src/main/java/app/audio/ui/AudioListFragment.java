package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;

import app.jalrinia.z2_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

import ui.binding.ListLayoutBinding;

/**
 * Audio list tab. Its view model fields are filled from outside this class, and reading one that
 * was never set throws.
 */
public final class AudioListFragment extends HiltFragment {
    public static final xe.e_2<Object>[] delegatedProperties;
    public AudioViewModel audioViewModel;
    public AudioPlayerViewModel audioPlayerViewModel;
    public AudioPlaylistViewModel audioPlaylistViewModel;
    public AudioAdapter adapter;
    public final FragmentViewBindingDelegate binding = AppUtils.viewBinding(this, AudioListBindingFactory.INSTANCE);

    // Property reference used by the view binding delegate.
    static {
        // Holds one property reference; getBinding reads it at index 0.
        xe.e_2[] properties = new xe.e_2[1];
        se.p bindingProperty = new se.p(AudioListFragment.class,
                "getBinding()Lcom/ixtedex/video/databinding/FragmentAudioBinding;");
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public static final void openPlaylistDialog(AudioListFragment fragment, AudioItem audio) {
        // The select handler and the refresh action are both bound to the same audio item.
        FullScreenDialog dialog = new AddToAudioPlaylistDialog(new PlaylistSelectHandler(fragment, audio),
                fragment.getAudioPlaylistViewModel(), new AudioRefreshAction(fragment, audio));
        androidx.fragment.app.d0 fragmentManager = fragment.k();
        dialog.g0(fragmentManager, "PlaylistDialog");
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.ixtedex.yvplayer.R.layout.fragment_audio, container, false);
    }

    @Override
    public final void M(View view, Bundle savedInstanceState) {
        // The adapter has to exist before it is attached to the list below.
        androidx.fragment.app.u_2 activity = T();
        this.adapter = new AudioAdapter(activity, new AudioAddPlaylistLambda(this), new AudioRenameLambda(this),
                new AudioDeleteLambda(this), new AudioShareLambda(this), new AudioPlayLambda(this), null, 896);
        ListLayoutBinding viewBinding = getBinding();
        RecyclerView recyclerView = viewBinding.list;
        AudioAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        U();
        viewBinding.list.setLayoutManager(new LinearLayoutManager(1));
        ((RelativeLayout) viewBinding.header.container).setOnClickListener(new PlaylistSelectionListener(0, this));
        getBinding().emptyView.setOnClickListener(new ActionClickListener2(0, this));
        AudioViewModel audioViewModel = this.audioViewModel;
        if (audioViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
            throw null;
        }
        // These observers follow the lifecycle returned by s(), not the fragment itself.
        audioViewModel.audioList.e(s(), new DispatchObserver(0, this));
        getAudioPlaylistViewModel().playlists.e(s(), new AudioListObserver());
        getAudioPlayerViewModel().currentSong.e(s(), new PlayerObserver(0, this));
        AudioPlaylistViewModel playlistViewModel = getAudioPlaylistViewModel();
        // The "AudioList" key must match the key that the audio-list observer stores lists under.
        d1.a_2.z(z2_2.f(playlistViewModel), af.g0_2.b, new LoadPlaylistBlock(playlistViewModel, "AudioList", null), 2);
    }

    public final AudioPlayerViewModel getAudioPlayerViewModel() {
        AudioPlayerViewModel viewModel = this.audioPlayerViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioPlayerViewModel");
            throw null;
        }
        return viewModel;
    }

    public final AudioPlaylistViewModel getAudioPlaylistViewModel() {
        AudioPlaylistViewModel viewModel = this.audioPlaylistViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioPlaylistViewModel");
            throw null;
        }
        return viewModel;
    }

    public final ListLayoutBinding getBinding() {
        return (ListLayoutBinding) binding.getValue(this, delegatedProperties[0]);
    }
}
