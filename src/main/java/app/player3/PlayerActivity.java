package app.player3;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.activity.b_2;
import androidx.fragment.app.e0_2;
import androidx.lifecycle.m_2;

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
import ui.binding.PlayerControlsBinding;

public class PlayerActivity extends g.d_2 {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
    }

    /**
     * Shows a native ad at position 75 in the given container, using the medium layout.
     */
    public static void showNativeAd(PlayerActivity playerActivity, FrameLayout frameLayout) {
        playerActivity.getClass();
        ge.d_2<AdManager> lazyAdManager = AdManager.lazyInstance;
        AdManager.Companion.getInstance().showNativeAd(playerActivity, frameLayout, 75, R.layout.native_ad_medium);
    }

    /**
     * Runs the ad flow for a position with nothing to do afterwards.
     */
    public static void showAdAt(PlayerActivity playerActivity, int position) {
        playerActivity.showAdThen(position, EmptyAction.instance);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        td.a_2.f(this, StatusBarStyle.instance);
        td.a_2.e(this, NavigationBarStyle.instance);
    }

    /**
     * Wires the control buttons and the four observers. The observers follow lifecycleOwner, so
     * they stop receiving updates when it is destroyed.
     */
    public final void bindViews(PlayerControlsBinding playerControlsBinding, AudioPlayerViewModel audioPlayerViewModel, AudioPlaylistViewModel audioPlaylistViewModel, m_2 lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        playerControlsBinding.close.setOnClickListener(new ActionClickListener2(2, audioPlayerViewModel));
        playerControlsBinding.playSwitch.setOnClickListener(new ActionClickListener(1, audioPlayerViewModel));
        playerControlsBinding.playlist.setOnClickListener(new PlaylistClickListener(audioPlayerViewModel, audioPlaylistViewModel, this));
        playerControlsBinding.root.setOnClickListener(new ClickHandler(1, audioPlayerViewModel, this));
        audioPlayerViewModel.playbackState.e(lifecycleOwner, new PlaybackStateObserver(playerControlsBinding, playerControlsBinding));
        audioPlayerViewModel.currentTitle.e(lifecycleOwner, new LiveDataObserver(2, playerControlsBinding));
        audioPlayerViewModel.playlistState.e(lifecycleOwner, new PlaylistObserver(1, playerControlsBinding));
        audioPlayerViewModel.selectedCount.e(lifecycleOwner, new ObserverDispatcher(1, playerControlsBinding));
    }

    /**
     * Shows an interstitial for the position, then runs the action. If no ad location is
     * configured for the position, the action runs at once, with no loading dialog and no ad.
     */
    public final void showAdThen(final int position, final re.a_2<ge.l_2> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        ge.d_2<MiddleManager> lazyMiddleManager = MiddleManager.lazyInstance;
        if (MiddleManager.Companion.getInstance().getAdLocation(position) == null) {
            action.l();
            return;
        }

        final LoadingDialog loadingDialog = new LoadingDialog();
        e0_2 fragmentManager = q();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // The loading dialog stays up until one of the two branches below dismisses it.
        Analytics.show(loadingDialog, fragmentManager, "loading");

        ge.d_2<AdManager> lazyAdManager = AdManager.lazyInstance;
        AdInfo adInfo = AdManager.Companion.getInstance().getAnalytics().getAdInfo(position);

        boolean adLoaded = false;

        if (adInfo != null) {
            InterstitialAdManager interstitialAdManager = InterstitialAdManager.Companion.getInstance();
            String advId = adInfo.getAdvId();
            Intrinsics.checkNotNullParameter(advId, "id");
            // An ad counts as ready only if one is already stored under this ad id. A null adInfo
            // always takes the load path.
            if (interstitialAdManager.loadedAds.get(advId) != null) {
                adLoaded = true;
            }
        }
        if (adLoaded) {
            // An interstitial is already loaded: show it after a short delay
            new Handler(Looper.getMainLooper()).postDelayed(new b_2(3, new re.a_2() {
                @Override
                public final Object l() {
                    if (!isFinishing() || !isDestroyed()) {
                        Analytics.dismiss(loadingDialog);
                        ge.d_2<AdManager> lazyManager = AdManager.lazyInstance;
                        AdManager.Companion.getInstance().showInterAd(PlayerActivity.this, position, new InvokeAction(action));
                    }
                    return ge.l_2.a;
                }
            }), 2000L);
        } else {
            // Loads an ad first. On success the ad is shown and the action runs through it; on
            // failure the action runs directly. Either way the loading dialog is dismissed first.
            AdManager.Companion.getInstance().loadInterAd(this, position, new re.p() {
                @Override
                public final Object n(Object obj, Object obj2) {
                    boolean booleanValue = (Boolean) obj;
                    Intrinsics.checkNotNullParameter((String) obj2, "<anonymous parameter 1>");
                    if (!isFinishing() || !isDestroyed()) {
                        Analytics.dismiss(loadingDialog);
                        if (booleanValue) {
                            ge.d_2<AdManager> lazyManager = AdManager.lazyInstance;
                            AdManager.Companion.getInstance().showInterAd(PlayerActivity.this, position, new InvokeActionLater(action));
                        } else {
                            action.l();
                        }
                    }
                    return ge.l_2.a;
                }
            });
        }
    }
}
