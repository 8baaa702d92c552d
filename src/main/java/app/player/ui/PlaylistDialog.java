package app.player.ui;

import android.os.Bundle;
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
import barconfig.StatusBarConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import se.p;
import se.u_2;
import systembar.SystemBars;
import ui.binding.DialogPlayListBinding;
import util.Analytics;

/**
 * Bottom dialog showing the current playlist queue with close and repeat-mode controls. Both view
 * models come in through the constructor.
 */
public final class PlaylistDialog extends HiltFragmentBase {
    public static final KProperty<Object>[] delegatedProperties;

    static {
        // The binding property is index 0 of delegatedProperties; every binding lookup in this
        // package reads index 0.
        p bindingProperty = new p(PlaylistDialog.class, "getBinding()Lcom/ixtedex/video/databinding/DialogPlayListBinding;");
        u_2.a.getClass();
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public PlayQueueAdapter adapter;
    /**
     * The binding is built from the fragment's view by PlaylistDialogBindingFactory, so it only
     * works after onCreateView has returned a view.
     */
    public final FragmentViewBindingDelegate binding = AppUtils.viewBinding(this, PlaylistDialogBindingFactory.INSTANCE);
    public final AudioPlayerViewModel viewModel;
    public final AudioPlaylistViewModel playlistViewModel;

    public PlaylistDialog(AudioPlayerViewModel audioPlayerViewModel, AudioPlaylistViewModel audioPlaylistViewModel) {
        this.viewModel = audioPlayerViewModel;
        this.playlistViewModel = audioPlaylistViewModel;
        new androidx.recyclerview.widget.p(new ClampedSwipeCallback() {});
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        setGravity(80);
        // Inflated with attachToRoot false because the fragment attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_play_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026y_list, container, false)");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Despite its name, this action removes the given audio from the selected playlist and
        // then refreshes the player queue. With no playlist selected it does nothing.
        final class PlayPlaylistItemAction extends Lambda implements Function1 {
            public PlayPlaylistItemAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                AudioItem audioItem = (AudioItem) obj;
                Intrinsics.checkNotNullParameter(audioItem, "audio");
                final PlaylistDialog playlistDialog = PlaylistDialog.this;
                AudioPlaylist audioPlaylist = playlistDialog.playlistViewModel.selectedPlaylist.d();
                if (audioPlaylist != null) {
                    AudioPlaylistViewModel audioPlaylistViewModel = playlistDialog.playlistViewModel;
                    long playlistId = audioPlaylist.id;
                    audioPlaylistViewModel.deleteAudioFromPlaylist(audioItem.id, playlistId);
                    playlistDialog.viewModel.refreshQueue();
                    return Unit.a;
                }
                return Unit.a;
            }
        }
        PlayPlaylistItemAction playlistAction = new PlayPlaylistItemAction();
        // Plays one audio. The queue becomes just that item, and the launch is told whether the
        // item was in the old queue.
        final class PlayAudioItemAction extends Lambda implements Function1 {
            public PlayAudioItemAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                AudioItem audioItem = (AudioItem) obj;
                Intrinsics.checkNotNullParameter(audioItem, "audio");
                PlaylistDialog playlistDialog = PlaylistDialog.this;
                // Must be read before setQueue replaces the queue, or it would always be true.
                boolean inQueue = playlistDialog.viewModel.containsAudio(audioItem.id);
                playlistDialog.viewModel.setQueue(Analytics.listOf(audioItem));
                int state = AudioPlayerActivity.staticState;
                AudioPlayerActivity.Launcher.start(playlistDialog.U(), audioItem.id, inQueue);
                return Unit.a;
            }
        }
        PlayAudioItemAction audioAction = new PlayAudioItemAction();
        // Assigned before the binding is used and before any observer is registered. The null
        // check below throws when it is missing.
        this.adapter = new PlayQueueAdapter(playlistAction, audioAction);
        DialogPlayListBinding dialogPlaylistBinding = (DialogPlayListBinding) this.binding.getValue(this, delegatedProperties[0]);
        RecyclerView recyclerView = dialogPlaylistBinding.playlist;
        PlayQueueAdapter playQueueAdapter = this.adapter;
        if (playQueueAdapter != null) {
            recyclerView.setAdapter(playQueueAdapter);
            RecyclerView queueView = dialogPlaylistBinding.playlist;
            U();
            queueView.setLayoutManager(new LinearLayoutManager(1));
            dialogPlaylistBinding.close.setOnClickListener(new app.audio.ui.ActionClickListener(2, this));
            dialogPlaylistBinding.llRepeat.setOnClickListener(new sheet.ActionClickListener(4, this));
            this.playlistViewModel.selectedPlaylist.e(s(), new PlaylistObserver(this));
            this.viewModel.callbackEvent.e(s(), new CallbackObserver(1, this));
            // On every repeatMode change, kind 0 of KindObserver updates the repeat label and
            // icon.
            this.viewModel.repeatMode.e(s(), new KindObserver(0, this));
            SystemBars.setupNavigationBar(this, NavigationBarConfigurator.INSTANCE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Applies the shared bar config to the navigation bar once the dialog's views are set up.
     */
    public static final class NavigationBarConfigurator extends Lambda implements Function1 {
        public static final NavigationBarConfigurator INSTANCE = new NavigationBarConfigurator();

        public NavigationBarConfigurator() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            StatusBarConfig statusBarConfig = (StatusBarConfig) obj;
            Intrinsics.checkNotNullParameter(statusBarConfig, "$this$navigationBar");
            statusBarConfig.apply();
            return Unit.a;
        }
    }

    /**
     * Builds DialogPlayListBinding from the inflated root. The root must be a FrameLayout that
     * holds all six child IDs.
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
            int i = R.id.close;
            // i always holds the ID being looked up, so a failure names the first missing view.
            ImageView closeView = (ImageView) d1.a_2.i(R.id.close, view);
            if (closeView != null) {
                i = R.id.ll_repeat;
                LinearLayout linearLayout = (LinearLayout) d1.a_2.i(R.id.ll_repeat, view);
                if (linearLayout != null) {
                    i = R.id.number_playlist;
                    TextView numberView = (TextView) d1.a_2.i(R.id.number_playlist, view);
                    if (numberView != null) {
                        i = R.id.playlist;
                        RecyclerView recyclerView = (RecyclerView) d1.a_2.i(R.id.playlist, view);
                        if (recyclerView != null) {
                            i = R.id.repeat_image;
                            ImageView repeatImageView = (ImageView) d1.a_2.i(R.id.repeat_image, view);
                            if (repeatImageView != null) {
                                i = R.id.repeat_text;
                                TextView repeatTextView = (TextView) d1.a_2.i(R.id.repeat_text, view);
                                if (repeatTextView != null) {
                                    return new DialogPlayListBinding((FrameLayout) view, closeView, linearLayout, numberView, recyclerView, repeatImageView, repeatTextView);
                                }
                            }
                        }
                    }
                }
            }
            // A layout without repeat_text fails with "Missing required view with ID: " followed
            // by that ID's resource name.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
