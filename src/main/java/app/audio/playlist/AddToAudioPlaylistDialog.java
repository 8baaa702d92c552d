/*
 * Bottom-anchored full-screen dialog that lists the audio playlists from an AudioPlaylistViewModel
 * and reports the one the user taps. onViewCreated builds an AudioPlaylistAdapter whose row tap
 * runs the caller's onPlaylistSelected, then shows an ad and dismisses the dialog. The list
 * refills whenever the view model's playlists LiveData changes while the view lives. The view
 * binding is resolved through the binding delegate, which runs AddToAudioPlaylistBinder on the
 * inflated root, so it can only be read after onCreateView. PlaylistNameHandler calls
 * onCreateListDone after it creates a playlist.
 */
package app.audio.playlist;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player3.EmptyAction;
import app.player3.FullScreenDialog;
import app.player3.PlayerActivity;
import app.analytics.AppUtils;
import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;
import com.ixtedex.yvplayer.R;
import androidx.viewbinding.ViewBindings;
import ui.binding.ListLayoutBinding;
import app.audio.ui.DispatchObserver;
import app.player.ui.MenuClickListener;
import app.player.ui.DialogClickListener;
import kotlin.jvm.internal.PropertyReference1Impl;
import systembar.SystemBars;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

public final class AddToAudioPlaylistDialog extends FullScreenDialog {
    /**
     * Property descriptor passed to the binding delegate's getValue; index 0 stands for the
     * binding property.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(AddToAudioPlaylistDialog.class, "binding", "getBinding()Lcom/ixtedex/video/databinding/DialogAddToAudioPlayListBinding;", 0)};
    public final AudioPlaylistViewModel viewModel;
    /**
     * Playlist id given by the caller; the three-argument constructor passes -1.
     */
    public final long excludedPlaylistId;
    public final Function0<Unit> onCreateListDone;
    /**
     * Caller's handler for a tapped playlist; it is null when the no-argument constructor ran.
     */
    public final Function1<AudioPlaylist, Unit> onPlaylistSelected;
    public final FragmentViewBindingDelegate binding;
    /**
     * Assigned in onViewCreated, so it is unset until the view exists.
     */
    public AudioPlaylistAdapter adapter;

    /**
     * Used when the system re-creates the dialog with its screen. The caller's arguments are lost
     * then, so onCreate closes the dialog.
     */
    public AddToAudioPlaylistDialog() {
        this(null, null, -1L, EmptyAction.instance);
    }

    public AddToAudioPlaylistDialog(Function1<? super AudioPlaylist, Unit> onPlaylistSelected, AudioPlaylistViewModel viewModel, long playlistId, Function0<Unit> onCreateListDone) {
        Intrinsics.checkNotNullParameter(onCreateListDone, "onCreateListDone");
        this.onPlaylistSelected = (Function1<AudioPlaylist, Unit>) onPlaylistSelected;
        this.viewModel = viewModel;
        this.excludedPlaylistId = playlistId;
        this.onCreateListDone = onCreateListDone;
        // The delegate is created here but binds only when first read, after the view has been
        // inflated.
        this.binding = AppUtils.viewBinding(this, AddToAudioPlaylistBinder.INSTANCE);
    }

    /**
     * Same as the main constructor, with the playlist id -1.
     */
    public AddToAudioPlaylistDialog(Function1 onPlaylistSelected, AudioPlaylistViewModel viewModel, Function0 onCreateListDone) {
        this(onPlaylistSelected, viewModel, -1L, onCreateListDone);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passes Gravity.BOTTOM to the base class's window setup before the view is inflated.
        configureWindow(Gravity.BOTTOM);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_add_to_audio_play_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026y_list, container, false)");
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = requireActivity();
        AudioPlaylistViewModel viewModelLocal = this.viewModel;

        // Adds to the chosen playlist, then shows an ad and closes the dialog
        final class PlaylistSelectedCallback extends Lambda implements Function1 {
            public PlaylistSelectedCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                AudioPlaylist audioPlaylist = (AudioPlaylist) obj;
                Intrinsics.checkNotNullParameter(audioPlaylist, "audioPlaylist");
                AddToAudioPlaylistDialog.this.onPlaylistSelected.invoke(audioPlaylist);
                // The cast needs the host to be a PlayerActivity. EmptyAction.instance is passed
                // as the follow-up to the ad, and the dialog is dismissed right after showAdThen
                // is called.
                PlayerActivity playerActivity = (PlayerActivity) AddToAudioPlaylistDialog.this.requireActivity();
                playerActivity.showAdThen(67, EmptyAction.instance);
                AddToAudioPlaylistDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        }

        // With showMoreButton true the adapter hides the row menu on every row, since it shows it
        // only when the flag is false. onSelect is null, and row taps go to
        // PlaylistSelectedCallback.
        this.adapter = new AudioPlaylistAdapter(activity, viewModelLocal, true, null, new PlaylistSelectedCallback());
        ListLayoutBinding bind = (ListLayoutBinding) this.binding.getValue(this, delegatedProperties[0]);
        RecyclerView list = bind.list;
        AudioPlaylistAdapter adapter = this.adapter;
        // Lateinit guard; adapter was assigned just above, so it does not throw here.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        list.setAdapter(adapter);
        requireContext();
        bind.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        bind.image.setOnClickListener(new DialogClickListener(1, this));
        bind.container.setOnClickListener(new MenuClickListener(1, this));
        // Observed with the view's lifecycle owner, so updates stop when the dialog's view is
        // destroyed.
        viewModelLocal.playlists.observe(getViewLifecycleOwner(), new DispatchObserver(2, this));
        // NavigationBarConfig makes the navigation bar transparent for this dialog.
        SystemBars.setupNavigationBar(this, NavigationBarConfig.INSTANCE);
    }

    /**
     * Builds the dialog's binding from the inflated root by finding each required child in turn.
     */
    public static final class AddToAudioPlaylistBinder extends Lambda implements Function1 {
        public static final AddToAudioPlaylistBinder INSTANCE = new AddToAudioPlaylistBinder();

        public AddToAudioPlaylistBinder() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            // missingId always holds the id being looked up, so the exception below names the
            // first child not found. For example, a root with close but no create_new_playlist
            // reports create_new_playlist.
            int missingId = R.id.close;
            ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
            if (closeView != null) {
                missingId = R.id.create_new_playlist;
                RelativeLayout createNewPlaylistLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.create_new_playlist);
                if (createNewPlaylistLayout != null) {
                    missingId = R.id.number_playlist;
                    TextView numberPlaylistView = (TextView) ViewBindings.findChildViewById(view, R.id.number_playlist);
                    if (numberPlaylistView != null) {
                        missingId = R.id.playlist;
                        RecyclerView playlistView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.playlist);
                        if (playlistView != null) {
                            RelativeLayout rootLayout = (RelativeLayout) view;
                            return new ListLayoutBinding(closeView, createNewPlaylistLayout, numberPlaylistView, playlistView);
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
    }

    /**
     * Configuration block for the navigation bar; it only marks the bar transparent.
     */
    public static final class NavigationBarConfig extends Lambda implements Function1 {
        public static final NavigationBarConfig INSTANCE = new NavigationBarConfig();

        public NavigationBarConfig() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            BarConfig navigationBar = (BarConfig) obj;
            Intrinsics.checkNotNullParameter(navigationBar, "$this$navigationBar");
            navigationBar.transparent();
            return Unit.INSTANCE;
        }
    }
}
