/*
 * Bottom-anchored fragment that shows a list through PlayQueueAdapter, with a close button and a
 * repeat-mode row. onViewCreated wires everything: the adapter gets two callbacks, one that
 * removes an item from the selected playlist and one that plays a single item. Three LiveData
 * streams (selected playlist, current song and repeat mode) are observed for the life of the view.
 * Views come from a binding delegate whose factory looks up six children by ID and fails on the
 * first one that is missing. Both view models come in through the constructor and must be non-null
 * before the view is created.
 */
package app.player.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;
import com.ixtedex.yvplayer.R;

import app.analytics.AppUtils;
import app.audio.playlist.AudioPlaylist;
import app.audio.playlist.AudioPlaylistViewModel;
import app.audio.playlist.ClampedSwipeCallback;
import app.media.AudioItem;
import app.ui.folder.CallbackObserver;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import systembar.SystemBars;
import ui.binding.DialogPlayListBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaylistDialog extends HiltFragmentBase {
    /**
     * Kotlin property references for delegated properties. Index 0 is the binding property, which
     * is passed to the delegate's getValue both here and in KindObserver.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        // Describes the binding getter by name and JVM signature, so that the delegate can be
        // queried like a Kotlin property.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PlaylistDialog.class, "binding", "getBinding()Lcom/ixtedex/video/databinding/DialogPlayListBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    /**
     * Assigned in onViewCreated and null before then.
     */
    public PlayQueueAdapter adapter;
    /**
     * Produces the binding from the fragment's view through PlaylistDialogBindingFactory. It is
     * read in onViewCreated and by KindObserver, both after the view exists.
     */
    public final FragmentViewBindingDelegate binding = AppUtils.viewBinding(this, PlaylistDialogBindingFactory.INSTANCE);
    public final AudioPlayerViewModel viewModel;
    public final AudioPlaylistViewModel playlistViewModel;

    /**
     * Used when the system re-creates the dialog with its screen. The caller's arguments are lost
     * then, so onCreate closes the dialog.
     */
    public PlaylistDialog() {
        this(null, null);
    }

    /**
     * Stores the two view models. onViewCreated dereferences both, so a null here makes that step
     * throw.
     */
    public PlaylistDialog(AudioPlayerViewModel audioPlayerViewModel, AudioPlaylistViewModel audioPlaylistViewModel) {
        this.viewModel = audioPlayerViewModel;
        this.playlistViewModel = audioPlaylistViewModel;
        new androidx.recyclerview.widget.ItemTouchHelper(new ClampedSwipeCallback() {});
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Asks the base class to set up the window with bottom gravity before the layout is
        // inflated.
        configureWindow(Gravity.BOTTOM);
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_play_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026y_list, container, false)");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removes the given audio from the selected playlist and then refreshes the player queue.
        // With no playlist selected it does nothing.
        final class RemoveFromPlaylistAction extends Lambda implements Function1 {
            public RemoveFromPlaylistAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                AudioItem audioItem = (AudioItem) obj;
                Intrinsics.checkNotNullParameter(audioItem, "audio");
                final PlaylistDialog playlistDialog = PlaylistDialog.this;
                // The selected playlist is read when the callback fires, not when the dialog is
                // built.
                AudioPlaylist audioPlaylist = playlistDialog.playlistViewModel.selectedPlaylist.getValue();
                if (audioPlaylist != null) {
                    AudioPlaylistViewModel audioPlaylistViewModel = playlistDialog.playlistViewModel;
                    long playlistId = audioPlaylist.id;
                    audioPlaylistViewModel.deleteAudioFromPlaylist(audioItem.path, playlistId);
                    playlistDialog.viewModel.refreshQueue();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
        RemoveFromPlaylistAction removeAction = new RemoveFromPlaylistAction();
        final class PlayAudioItemAction extends Lambda implements Function1 {
            public PlayAudioItemAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                AudioItem audioItem = (AudioItem) obj;
                Intrinsics.checkNotNullParameter(audioItem, "audio");
                PlaylistDialog playlistDialog = PlaylistDialog.this;
                // The flag is taken before setQueue replaces the queue with this single item, so
                // the value passed to launch reflects the queue as it was before the replacement.
                boolean inQueue = playlistDialog.viewModel.isInQueue(audioItem.path);
                playlistDialog.viewModel.setQueue(CollectionsKt.listOf(audioItem));
                int defaultIndex = AudioPlayerActivity.DEFAULT_INDEX;
                // Starts the audio player activity for this path, passing the flag taken earlier.
                AudioPlayerActivity.Companion.launch(playlistDialog.requireContext(), audioItem.path, inQueue);
                return Unit.INSTANCE;
            }
        }
        PlayAudioItemAction audioAction = new PlayAudioItemAction();
        // Built anew on each onViewCreated, so a recreated view gets a fresh adapter holding
        // callbacks bound to this dialog.
        this.adapter = new PlayQueueAdapter(removeAction, audioAction);
        // This lookup needs the view from onCreateView; the factory throws if any of its six child
        // views is missing.
        DialogPlayListBinding dialogPlaylistBinding = (DialogPlayListBinding) this.binding.getValue(this, delegatedProperties[0]);
        RecyclerView recyclerView = dialogPlaylistBinding.playlist;
        PlayQueueAdapter playQueueAdapter = this.adapter;
        if (playQueueAdapter != null) {
            recyclerView.setAdapter(playQueueAdapter);
            RecyclerView queueView = dialogPlaylistBinding.playlist;
            requireContext();
            queueView.setLayoutManager(new LinearLayoutManager(requireContext()));
            // Close clicks and repeat-row clicks are handled by listener classes that are chosen
            // by a kind number and given this dialog.
            dialogPlaylistBinding.close.setOnClickListener(new app.audio.ui.ActionClickListener(2, this));
            dialogPlaylistBinding.llRepeat.setOnClickListener(new sheet.ActionClickListener(4, this));
            // All three observers use the view lifecycle owner, so LiveData stops delivering when
            // the dialog's view is destroyed, and fresh observers attach if the view is recreated.
            this.playlistViewModel.selectedPlaylist.observe(getViewLifecycleOwner(), new PlaylistObserver(this));
            this.viewModel.currentSong.observe(getViewLifecycleOwner(), new CallbackObserver(1, this));
            // With kind 0, KindObserver updates the repeat label and icon from each RepeatMode.
            this.viewModel.repeatMode.observe(getViewLifecycleOwner(), new KindObserver(0, this));
            SystemBars.setupNavigationBar(this, NavigationBarConfigurator.INSTANCE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Stateless singleton passed to SystemBars.setupNavigationBar. It receives the navigation
     * bar's BarConfig and marks it transparent.
     */
    public static final class NavigationBarConfigurator extends Lambda implements Function1 {
        public static final NavigationBarConfigurator INSTANCE = new NavigationBarConfigurator();

        public NavigationBarConfigurator() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            BarConfig navigationBarConfig = (BarConfig) obj;
            Intrinsics.checkNotNullParameter(navigationBarConfig, "$this$navigationBar");
            navigationBarConfig.transparent();
            return Unit.INSTANCE;
        }
    }

    /**
     * Stateless singleton that turns the inflated root into a DialogPlayListBinding. The root must
     * be a FrameLayout, because it is cast to one.
     */
    public static final class PlaylistDialogBindingFactory extends Lambda implements Function1 {
        public static final PlaylistDialogBindingFactory INSTANCE = new PlaylistDialogBindingFactory();

        public PlaylistDialogBindingFactory() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "it");
            int missingId = R.id.close;
            // missingId always holds the ID being looked up, so a failure names the first missing
            // view.
            ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
            // Lookups run in the order close, ll_repeat, number_playlist, playlist, repeat_image,
            // repeat_text. For example, if close is present and ll_repeat is absent, missingId is
            // R.id.ll_repeat when control falls through to the throw.
            if (closeView != null) {
                missingId = R.id.ll_repeat;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_repeat);
                if (linearLayout != null) {
                    missingId = R.id.number_playlist;
                    TextView numberView = (TextView) ViewBindings.findChildViewById(view, R.id.number_playlist);
                    if (numberView != null) {
                        missingId = R.id.playlist;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.playlist);
                        if (recyclerView != null) {
                            missingId = R.id.repeat_image;
                            ImageView repeatImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.repeat_image);
                            if (repeatImageView != null) {
                                missingId = R.id.repeat_text;
                                TextView repeatTextView = (TextView) ViewBindings.findChildViewById(view, R.id.repeat_text);
                                if (repeatTextView != null) {
                                    // Reached only when all six views were found; they are passed
                                    // in the binding constructor's argument order.
                                    return new DialogPlayListBinding((FrameLayout) view, closeView, linearLayout, numberView, recyclerView, repeatImageView, repeatTextView);
                                }
                            }
                        }
                    }
                }
            }
            // The ID is turned into its resource name, so the NullPointerException message shows a
            // readable name rather than a number.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
