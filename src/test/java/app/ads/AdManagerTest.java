/*
 * Drives AdManager's interstitial, app-open and native paths through a real screen on Robolectric.
 * The AdManager and MiddleManager singletons are set up before each test and cleared after it.
 * Setup starts a local config server, clears the cached config, gives MiddleManager the app's
 * repository and built-in ad list, and marks the manager initialized, so each test starts from the
 * same ad places. Timed steps move on by advancing the main looper's clock.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import app.config.MiddleManager;
import app.player3.PlayerActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixtedex.video.App;
import com.ixtedex.video.feature.home.SettingActivity;

import configserver.ConfigServer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** AdManager's interstitial, app-open and native paths over the Mobile Ads stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * A process-wide singleton, which is why setup and teardown reset its fields.
     */
    private final AdManager manager = AdManager.Companion.getInstance();
    private PlayerActivity activity;
    private ConfigServer server;

    @Before
    public void adsInitializedWithTheBuiltInConfig() throws Exception {
        // the ad events are reported to the local config server
        server = ConfigServer.start(0);
        System.setProperty("config.server", server.url());
        SPUtils.getInstance("config_cache").clear();
        MiddleManager middle = MiddleManager.Companion.getInstance();
        middle.middleRepository = app.middleRepository;
        middle.adList = CollectionsKt.toMutableList(app.middleRepository.getAdConfig());
        manager.initialized.set(true);
        // Drops any open ad a previous test left on the singleton.
        manager.openAd = null;
        // SettingActivity is held as a PlayerActivity, so it must extend it; the tests call
        // showAdThen on it.
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        // reports still under way go on to this closed local port
        server.stop();
        // the ad places are process-wide: later screens start with none, as before any splash
        MiddleManager.Companion.getInstance().adList.clear();
        manager.initialized.set(false);
    }

    @Test
    public void interstitialRunsTheActionAfterTheAdOrAtOnceWithoutAPlace() {
        // Array cells let the lambdas change the counts they capture.
        int[] runs = {0};
        activity.showAdThen(67, () -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
        // the loading dialog stays up while the ad loads
        assertEquals(0, runs[0]);
        // Pending fragment transactions run first; otherwise the loading dialog cannot yet be
        // found by its tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("loading"));
        // Three seconds of looper time let the ad load and close, after which the action has run
        // once.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, runs[0]);
        // place 99 has no ad: the action runs with no dialog and no ad
        activity.showAdThen(99, () -> {
            runs[0]++;
            return Unit.INSTANCE;
        });
        // The count rises without any looper idle, so the action for a place with no ad ran
        // synchronously.
        assertEquals(2, runs[0]);
    }

    @Test
    public void openAdFinishesRefreshesAndLoadsTheWarmStartAd() {
        manager.loadOpenAd(app, 8, false);
        ShadowLooper.idleMainLooper();
        assertTrue(manager.openAd.isAdAvailable());
        int[] calls = {0, 0};
        // The timeout hook is swapped for a counter and set back to null afterwards, because the
        // singleton outlives the test.
        manager.loadTimeout = () -> calls[1]++;
        manager.showOpenAd(activity, () -> {
            calls[0]++;
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        manager.loadTimeout = null;
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        assertFalse(manager.openAdShowing);
        assertEquals(7, manager.openAdPlace);
        // The ad was loaded for place 8, yet openAdPlace ends at 7, and place 8 counts exactly one
        // show.
        assertEquals(1, MiddleManager.Companion.getInstance().getAdLocation(8).getCurrentShowTime());
    }

    @Test
    public void nativeAdFillsTheContainerAndIsCached() {
        FrameLayout container = new FrameLayout(activity);
        PlayerActivity.showNativeAd(activity, container);
        ShadowLooper.idleMainLooper();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof NativeAdView);
        // The ad is also kept in nativeAdCache under key 75.
        assertNotNull(manager.nativeAdCache.get(75));
    }
}
