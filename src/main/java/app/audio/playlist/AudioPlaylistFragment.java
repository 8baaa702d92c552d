/*
 * Shows the list of audio playlists in a RecyclerView and wires two callbacks into each row. One
 * callback opens a full-screen dialog that copies that playlist's audios into another playlist.
 * The other starts AudioPlaylistActivity for that playlist. The view is inflated in onCreateView
 * and bound through a delegate keyed by the static property reference, so binding access must come
 * after the view exists. viewModel must be assigned before onViewCreated, or getViewModel throws.
 */
package app.audio.playlist;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;
import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;
import com.ixtedex.yvplayer.R;

import app.analytics.AppUtils;
import ui.binding.ImageListBinding;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.audio.ui.LiveDataObserver;
import app.audio.ui.MenuClickListener2;
import app.player3.FullScreenDialog;

public final class AudioPlaylistFragment extends BaseHiltFragment {
	
	/**
	 * Nothing in this class assigns this field. getViewModel throws while it is still null.
	 */
	public AudioPlaylistViewModel viewModel;
	public AudioPlaylistAdapter adapter;
	public final FragmentViewBindingDelegate binding;
	/**
	 * A single-element array holding the property reference that the binding delegate receives on
	 * each getValue call.
	 */
	public static final KProperty<Object>[] bindingDelegates;
	static {
		PropertyReference1Impl propertyReference = new PropertyReference1Impl(AudioPlaylistFragment.class, "binding", "getBinding()Lcom/ixtedex/video/databinding/FragmentAudioPlaylistBinding;", 0);
		bindingDelegates = new KProperty[]{propertyReference};
	}
	{
		// The instance initializer creates the delegate with the fragment itself, before any view
		// exists.
		this.binding = AppUtils.viewBinding(this, AudioPlaylistBindingFactory.INSTANCE);
	}
	
	/**
	 * Opens AddToAudioPlaylistDialog for the given source playlist, under tag "PlaylistDialog", in
	 * the child fragment manager. The dialog receives four things: a confirm action that copies
	 * the source's audios, the view model, the source id, and an action that reopens this same
	 * dialog.
	 */
	public static final void showPlaylistDialog(AudioPlaylistFragment audioPlaylistFragment, AudioPlaylist audioPlaylist) {
		audioPlaylistFragment.getClass();
		FullScreenDialog addToAudioPlaylistDialog = new AddToAudioPlaylistDialog(new AddAudiosToPlaylistLambda(audioPlaylistFragment, audioPlaylist), audioPlaylistFragment.getViewModel(), audioPlaylist.id, new ReopenPlaylistDialogAction(audioPlaylistFragment, audioPlaylist));
		androidx.fragment.app.FragmentManager fragmentManager = audioPlaylistFragment.getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
		addToAudioPlaylistDialog.show(fragmentManager, "PlaylistDialog");
	}
	
	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		return layoutInflater.inflate(R.layout.fragment_audio_playlist, viewGroup, false);
	}
	
	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		androidx.fragment.app.FragmentActivity activity = requireActivity();
		AudioPlaylistViewModel audioPlaylistViewModel = getViewModel();
		// A local class that captures the fragment. A row's dialog callback runs
		// showPlaylistDialog for that row's playlist.
		final class ShowPlaylistDialogLambda extends Lambda implements Function1 {
			public ShowPlaylistDialogLambda() {
				super(1);
			}
			
			@Override
			public final Object invoke(Object obj) {
				AudioPlaylist audioPlaylist = (AudioPlaylist) obj;
				Intrinsics.checkNotNullParameter(audioPlaylist, "audioPlaylist");
				AudioPlaylistFragment.showPlaylistDialog(AudioPlaylistFragment.this, audioPlaylist);
				return Unit.INSTANCE;
			}
		}
		ShowPlaylistDialogLambda showPlaylistDialogLambda = new ShowPlaylistDialogLambda();
		final class OpenPlaylistLambda extends Lambda implements Function1 {
			public OpenPlaylistLambda() {
				super(1);
			}
			
			@Override
			public final Object invoke(Object obj) {
				AudioPlaylist audioPlaylist = (AudioPlaylist) obj;
				Intrinsics.checkNotNullParameter(audioPlaylist, "audioPlaylist");
				Context context = AudioPlaylistFragment.this.requireContext();
				String title = audioPlaylist.name;
				long id = audioPlaylist.id;
				Intrinsics.checkNotNullParameter(title, "title");
				// The playlist name goes in extra "title" and its id, as a long, in extra "id".
				// The activity is started from the fragment's context.
				Intent intent = new Intent(context, AudioPlaylistActivity.class);
				intent.putExtra("title", title);
				intent.putExtra("id", id);
				context.startActivity(intent);
				return Unit.INSTANCE;
			}
		}
		OpenPlaylistLambda openPlaylistLambda = new OpenPlaylistLambda();
		// The adapter is rebuilt on every view creation, so a recreated view gets fresh callbacks
		// bound to this fragment.
		this.adapter = new AudioPlaylistAdapter(activity, audioPlaylistViewModel, false, showPlaylistDialogLambda, openPlaylistLambda);
		ImageListBinding fragmentBinding = (ImageListBinding) this.binding.getValue(this, bindingDelegates[0]);
		RecyclerView recyclerView = fragmentBinding.list;
		AudioPlaylistAdapter audioPlaylistAdapter = this.adapter;
		// This branch is never taken, because adapter was assigned a new instance just above.
		if (audioPlaylistAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		recyclerView.setAdapter(audioPlaylistAdapter);
		RecyclerView recyclerView2 = fragmentBinding.list;
		requireContext();
		recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
		fragmentBinding.image.setOnClickListener(new MenuClickListener2(1, this));
		// The observer is tied to the view lifecycle owner rather than the fragment, so it is
		// removed each time the view is destroyed and added again on recreation.
		getViewModel().playlists.observe(getViewLifecycleOwner(), new LiveDataObserver(1, this));
	}
	
	@Override
	public final String getAdTag() {
		return "audio_playlist_show";
	}
	
	/**
	 * Returns the assigned view model. Throws UninitializedPropertyAccessException while viewModel
	 * is still null.
	 */
	public final AudioPlaylistViewModel getViewModel() {
		AudioPlaylistViewModel audioPlaylistViewModel = this.viewModel;
		if (audioPlaylistViewModel != null) {
			return audioPlaylistViewModel;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		throw null;
	}
}
