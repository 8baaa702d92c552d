/*
 * Base activity for the audio player screens. It styles the system bars on creation and wires a
 * controls binding to an audio player view model. It also runs actions after an interstitial ad.
 * bindViews attaches click listeners to the close, play switch, playlist and root views, and
 * observers for state, song, position and duration tied to the given lifecycle owner. showAdThen
 * runs the action at once when MiddleManager has no ad location for the position. Otherwise it
 * shows a loading dialog and then either shows a preloaded interstitial after two seconds, or
 * loads one first and runs the action directly if loading fails.
 */
package app.player3;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.ixtedex.video.middle.bean.AdInfo;
import com.ixtedex.yvplayer.R;

import ads.InterstitialAdManager;
import analytics.Analytics;
import app.ads.AdManager;
import app.ads.LoadingDialog;
import app.audio.playlist.AudioPlaylistViewModel;
import app.audio.playlist.ClickHandler;
import app.audio.playlist.ObserverDispatcher;
import app.audio.playlist.PlaylistObserver;
import app.audio.ui.ActionClickListener2;
import app.audio.ui.LiveDataObserver;
import app.config.MiddleManager;
import app.player.ui.ActionClickListener;
import app.player.ui.AudioPlayerViewModel;
import systembar.SystemBars;
import ui.binding.PlayerControlsBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class PlayerActivity extends AppCompatActivity {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
    }

    /**
     * Shows a medium native ad in the given frame at ad position 75. It does not depend on any
     * fragment.
     */
    public static void showNativeAd(PlayerActivity playerActivity, FrameLayout frameLayout) {
        // Dereferences the activity so that a null argument fails here with a
        // NullPointerException.
        playerActivity.getClass();
        Lazy<AdManager> lazyAdManager = AdManager.instance;
        AdManager.Companion.getInstance().showNativeAd(playerActivity, frameLayout, 75, R.layout.native_ad_medium);
    }

    public static void showAdAt(PlayerActivity playerActivity, int position) {
        // Static shortcut for showAdThen with the empty action, so only the ad is shown.
        playerActivity.showAdThen(position, EmptyAction.instance);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent and the navigation bar takes the bg color, through
        // the shared style instances.
        SystemBars.setupStatusBar(this, StatusBarStyle.instance);
        SystemBars.setupNavigationBarCompat(this, NavigationBarStyle.instance);
    }

    public final void bindViews(PlayerControlsBinding playerControlsBinding, AudioPlayerViewModel audioPlayerViewModel, AudioPlaylistViewModel audioPlaylistViewModel, LifecycleOwner lifecycleOwner) {
        // Only lifecycleOwner is null-checked. The observers below follow that owner's lifecycle
        // and are removed when it is destroyed.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        playerControlsBinding.close.setOnClickListener(new ActionClickListener2(2, audioPlayerViewModel));
        playerControlsBinding.playSwitch.setOnClickListener(new ActionClickListener(1, audioPlayerViewModel));
        playerControlsBinding.playlist.setOnClickListener(new PlaylistClickListener(audioPlayerViewModel, audioPlaylistViewModel, this));
        playerControlsBinding.root.setOnClickListener(new ClickHandler(1, audioPlayerViewModel, this));
        // The same binding is passed twice: once for the play icon and once for the root view's
        // visibility.
        audioPlayerViewModel.playbackState.observe(lifecycleOwner, new PlaybackStateObserver(playerControlsBinding, playerControlsBinding));
        audioPlayerViewModel.currentSong.observe(lifecycleOwner, new LiveDataObserver(2, playerControlsBinding));
        audioPlayerViewModel.position.observe(lifecycleOwner, new PlaylistObserver(1, playerControlsBinding));
        audioPlayerViewModel.duration.observe(lifecycleOwner, new ObserverDispatcher(1, playerControlsBinding));
    }

    public final void showAdThen(final int position, final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Lazy<MiddleManager> lazyMiddleManager = MiddleManager.instance;
        // With no configured location, the action runs synchronously and no loading dialog
        // appears.
        if (MiddleManager.Companion.getInstance().getAdLocation(position) == null) {
            action.invoke();
            return;
        }

        final LoadingDialog loadingDialog = new LoadingDialog();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // The loading dialog stays up until one of the callbacks below dismisses it. Those
        // callbacks skip everything if the activity is finishing or destroyed by then.
        Analytics.showDialog(loadingDialog, fragmentManager, "loading");

        Lazy<AdManager> lazyAdManager = AdManager.instance;
        AdInfo adInfo = AdManager.Companion.getInstance().getAnalytics().getAdLocation(position);

        boolean adLoaded = false;

        if (adInfo != null) {
            InterstitialAdManager interstitialAdManager = InterstitialAdManager.holder.getInstance();
            String advId = adInfo.getAdvId();
            Intrinsics.checkNotNullParameter(advId, "id");
            // A non-null entry under the ad's advId counts as loaded. A null adInfo leaves
            // adLoaded false and takes the load path.
            if (interstitialAdManager.interstitialAds.get(advId) != null) {
                adLoaded = true;
            }
        }
        if (adLoaded) {
            // An interstitial is already loaded: show it after a short delay
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // If the activity closed during the 2000 ms delay, nothing is shown and the
                    // action never runs.
                    if (!isFinishing() && !isDestroyed()) {
                        Analytics.dismissDialog(loadingDialog);
                        Lazy<AdManager> lazyManager = AdManager.instance;
                        AdManager.Companion.getInstance().showInterAd(PlayerActivity.this, position, new InvokeAction(action));
                    }
            }, 2000L);
        } else {
            // The load callback receives a success flag and a message, and the message is ignored.
            AdManager.Companion.getInstance().loadInterAd(this, position, new Function2<Boolean, String, Unit>() {
                @Override
                public final Unit invoke(Boolean loaded, String message) {
                    boolean isLoaded = loaded;
                    Intrinsics.checkNotNullParameter(message, "<anonymous parameter 1>");
                    if (!isFinishing() && !isDestroyed()) {
                        Analytics.dismissDialog(loadingDialog);
                        // On success the action is handed to showInterAd wrapped in
                        // InvokeActionLater. On failure it runs immediately, without an ad.
                        if (isLoaded) {
                            Lazy<AdManager> lazyManager = AdManager.instance;
                            AdManager.Companion.getInstance().showInterAd(PlayerActivity.this, position, new InvokeActionLater(action));
                        } else {
                            action.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
