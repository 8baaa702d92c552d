/*
 * Hosts the audio playback screen: it inflates its layout through a lazily created binding,
 * attaches click listeners to the playback controls and lifecycle-bound observers to the player
 * and playlist view models. When opened for a song other than the current one, it pauses any
 * playing track and then hands a ResumePlaybackAction to showAdThen. Companion.launch starts the
 * activity with the audioPath and isCurrentSong extras, and the isCurrentSong lazy reads that flag
 * back when onCreate first touches it. Both view model fields must be assigned before onCreate
 * reaches their getters, which throw otherwise. WhenMappings turns RepeatMode and TimerOption
 * ordinals into switch branch numbers.
 */
package com.ixtedex.video.feature.audio.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import analytics.Analytics;
import app.audio.playlist.AddToAudioPlaylistDialog;
import app.audio.playlist.AudioPlaylistViewModel;
import audio.AudioViewModel;
import app.audio.ui.DispatchObserver;
import app.audio.ui.PlayerObserver;
import app.audio.ui.RepeatClickListener;
import app.common.SpeedClickListener;
import app.login.ViewClickListener;
import app.player.audio.PlaybackEffectsListener;
import app.media.AudioItem;
import app.player2.MusicPlayerHolder;
import app.player.ui.AudioPlayerViewModel;
import app.player.ui.AudioUrlObserver;
import app.player.ui.DialogClickListener;
import app.player.ui.HiltPlayerActivityBase;
import app.player.ui.ListObserver;
import app.player.ui.MenuClickListener;
import app.player.ui.NavigationClickListener;
import app.player.ui.NoOpClickListener;
import app.player.ui.PlayAudioAction;
import app.player.ui.PlaybackObserver;
import app.player.ui.RepeatMode;
import app.player.ui.TimerOption;
import app.player.ui.PlayerStateObserver;
import app.player.ui.PlaylistLoadedHandler;
import app.player.ui.LiveDataObserver;
import app.player.ui.SeekBarListener;
import app.player.ui.SkipPreviousClickListener;
import app.player.ui.ResumePlaybackAction;
import app.player.ui.TimerTickObserver;
import app.player.ui.UiStateObserver;
import app.player3.FullScreenDialog;
import app.player3.PlayerActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.lzx.starrysky.manager.PlaybackManager;
import com.lzx.starrysky.playback.Playback;

import sheet.ActionClickListener;

import ui.binding.AudioPlayerBinding;

public final class AudioPlayerActivity extends HiltPlayerActivityBase {
    public static final int DEFAULT_INDEX;
    public AudioPlayerViewModel audioPlayerViewModel;
    public AudioPlaylistViewModel audioPlaylistViewModel;
    public AudioViewModel audioViewModel;
    /**
     * Created with LazyThreadSafetyMode.NONE, so the first getBinding call inflates the layout
     * without any locking, and later calls return that same binding. Touch it only from the main
     * thread, as onCreate does.
     */
    public final Lazy<AudioPlayerBinding> binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewBindingInflater(this));
    public String audioPath = "";
    /**
     * The intent's isCurrentSong flag is read once, on first getValue, and then cached. A missing
     * extra counts as false.
     */
    public final Lazy<Boolean> isCurrentSong;

    static {
        DEFAULT_INDEX = 0;
        // This Companion instance is created and discarded; launch is static and needs no
        // instance.
        new Companion();
    }

    /**
     * Reading the intent is put off until first access because onCreate is where the activity
     * first asks for the flag, and by then it has its intent.
     */
    public AudioPlayerActivity() {
        // Reads the "isCurrentSong" extra on first access.
        final class IsCurrentSongInitializer extends Lambda<Boolean> implements Function0<Boolean> {
            IsCurrentSongInitializer() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return AudioPlayerActivity.this.getIntent().getBooleanExtra("isCurrentSong", false);
            }
        }
        IsCurrentSongInitializer initializer = new IsCurrentSongInitializer();
        // This single-argument lazy uses the default synchronized mode, unlike the binding lazy.
        isCurrentSong = LazyKt.lazy(initializer);
    }

    /**
     * Builds an add-to-playlist dialog whose loaded and play callbacks are bound to the given
     * activity and item, then shows it under the tag "PlaylistDialog". It throws through
     * getAudioPlaylistViewModel if that field was never assigned.
     */
    public static final void showPlaylistDialog(AudioPlayerActivity activity, AudioItem item) {
        FullScreenDialog dialog = new AddToAudioPlaylistDialog(new PlaylistLoadedHandler(activity, item),
                activity.getAudioPlaylistViewModel(), new PlayAudioAction(activity, item));
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        dialog.show(fragmentManager, "PlaylistDialog");
    }

    /**
     * Returns the injected field, or throws UninitializedPropertyAccessException naming the
     * property while it is still null.
     */
    public final AudioPlaylistViewModel getAudioPlaylistViewModel() {
        AudioPlaylistViewModel viewModel = audioPlaylistViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioPlaylistViewModel");
            // Never reached, because the call above always throws; it lets the method end without
            // returning a value.
            throw null;
        }
        return viewModel;
    }

    public final AudioPlayerBinding getBinding() {
        return binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding here is the first access, so the layout is inflated at this point. A missing
        // view fails creation with the NullPointerException raised by ViewBindingInflater.
        setContentView(getBinding().getRoot());
        AudioPlayerBinding viewBinding = getBinding();
        viewBinding.getRoot().setOnClickListener(new NoOpClickListener());
        viewBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        ProgressBar seekBar = viewBinding.seekBar;
        // The seek bar is seeded synchronously from position's current value before any observer
        // runs. If the LiveData holds no value yet, requireNonNull throws, and the long is
        // narrowed to int by the cast.
        Object progress = getAudioPlayerViewModel().position.getValue();
        Objects.requireNonNull(progress);
        seekBar.setProgress((int) ((Number) progress).longValue());
        viewBinding.ivPlay.setOnClickListener(new ActionClickListener(3, this));
        viewBinding.skipForward.setOnClickListener(new NavigationClickListener(this, 0));
        viewBinding.skipPrevious.setOnClickListener(new SkipPreviousClickListener(0, this));
        viewBinding.fastForward.setOnClickListener(new app.audio.ui.ClickHandler(1, this));
        viewBinding.rewind.setOnClickListener(new app.audio.ui.ActionClickListener2(1, this));
        viewBinding.ivCollect.setOnClickListener(new app.player.ui.ActionClickListener(0, this));
        viewBinding.back.setOnClickListener(new DialogClickListener(0, this));
        viewBinding.more.setOnClickListener(new MenuClickListener(0, this));
        viewBinding.rlSpeed.setOnClickListener(new SpeedClickListener(1, this));
        viewBinding.rlPlaylist.setOnClickListener(new ViewClickListener(2, this));
        viewBinding.rlRepeat.setOnClickListener(new RepeatClickListener(1, this));
        viewBinding.rlTiming.setOnClickListener(new app.audio.ui.ActionClickListener(1, this));
        // Tapping the countdown cancels the sleep timer.
        viewBinding.llTiming.setOnClickListener(new app.audio.ui.MenuClickListener(1, this));

        // Each observer is registered with this activity as LifecycleOwner, so it only receives
        // updates while the activity is at least started and is removed when the activity is
        // destroyed.
        getAudioPlayerViewModel().currentSong.observe(this, new AudioUrlObserver(this));
        getAudioPlaylistViewModel().selectedAudio.observe(this, new DispatchObserver(1, this));
        getAudioPlayerViewModel().position.observe(this, new LiveDataObserver(0, this));
        getAudioPlayerViewModel().duration.observe(this, new PlayerObserver(1, this));
        getAudioPlayerViewModel().playbackSpeed.observe(this, new ListObserver(0, this));
        getAudioPlayerViewModel().playbackState.observe(this, new PlayerStateObserver(this, 0));
        getAudioPlayerViewModel().repeatMode.observe(this, new PlaybackObserver(this, 0));
        getAudioPlayerViewModel().sleepTimerDuration.observe(this, new TimerTickObserver(this, 0));
        getAudioPlayerViewModel().sleepTimerOption.observe(this, new UiStateObserver(this, 0));

        // Opening a song that is not the current one pauses whatever is playing first.
        if (!isCurrentSong.getValue()) {
            // The result is discarded, but the call still throws if audioPlayerViewModel is unset.
            getAudioPlayerViewModel();
            // Requires the player control to be set, or this throws NullPointerException.
            PlaybackEffectsListener component = MusicPlayerHolder.cacheManager;
            Objects.requireNonNull(component);
            // getPlayer may return null, so it is checked before isPlaying and fetched and checked
            // again before pause. No pause happens when nothing is playing.
            Playback player = PlaybackManager.getPlayer();
            if (player != null && player.isPlaying()) {
                Playback currentPlayer = PlaybackManager.getPlayer();
                if (currentPlayer != null) {
                    currentPlayer.pause();
                }
            }
            // This runs only on the not-current-song path, after any pause above.
            showAdThen(63, new ResumePlaybackAction(this));
        }
        // Unlike the pause, the native ad and the analytics event run on every creation, whatever
        // isCurrentSong is.
        PlayerActivity.showNativeAd(this, getBinding().adContainerReplace);
        Analytics.logEvent(null, "audio_playdetails_show");
    }

    public final AudioPlayerViewModel getAudioPlayerViewModel() {
        AudioPlayerViewModel viewModel = audioPlayerViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioPlayerViewModel");
            throw null;
        }
        return viewModel;
    }

    public static final class Companion {
        /**
         * The extra keys match those the activity reads: isCurrentSong through the lazy field, and
         * audioPath under the same name.
         */
        public static void launch(Context context, String audioPath, boolean isCurrentSong) {
            Intent intent = new Intent(context, AudioPlayerActivity.class);
            intent.putExtra("audioPath", audioPath);
            intent.putExtra("isCurrentSong", isCurrentSong);
            context.startActivity(intent);
        }
    }

    public static final class WhenMappings {
        /**
         * Indexed by RepeatMode ordinal. Values 1 to 3 pick a switch branch, and 0 means no case
         * matches.
         */
        public static final int[] $SwitchMap$app$player$ui$RepeatMode;
        /**
         * Indexed by TimerOption ordinal with the same meaning: 1 is the only branch, and 0 falls
         * through to the default.
         */
        public static final int[] $SwitchMap$app$player$ui$TimerOption;

        static {
            // RepeatMode needs at least three constants, or these stores throw during class
            // initialization. Reordering the constants changes which branch each one takes.
            int[] modes = new int[RepeatMode.values().length];
            modes[0] = 1;
            modes[1] = 2;
            modes[2] = 3;
            $SwitchMap$app$player$ui$RepeatMode = modes;
            // Only the first TimerOption constant gets its own branch; every other option maps to
            // 0.
            int[] events = new int[TimerOption.values().length];
            events[0] = 1;
            $SwitchMap$app$player$ui$TimerOption = events;
        }
    }
}
