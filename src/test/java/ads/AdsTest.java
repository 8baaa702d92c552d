/*
 * Runs the app's ad classes on Robolectric against the Mobile Ads SDK and moves each asynchronous
 * step on by idling the main looper. One test loads, shows and dismisses an app-open ad and checks
 * the reload that follows. One feeds a native ad through AdmobNativeAdBinder into a container. One
 * drives MiddleManager's per-place daily cap over a fresh ConfigCache. Callbacks log strings into
 * one list per test, so each assertion fixes both which callbacks fire and their order.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.config.ConfigCache;
import app.config.ConfigRepository;
import app.config.MiddleManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ixtedex.video.middle.bean.AdInfo;
import com.ixtedex.video.middle.bean.TodayHideLocation;

import analytics.EventSender;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad loaders, the native binder and the daily cap, over the Mobile Ads stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Robolectric's application for the running test; every object built here shares it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appOpenAdShowsDismissesAndLoadsTheNext() {
        AppOpenAd openAd = new AppOpenAd(app, "unit-8");
        // With reload on, the dismissal starts a new load, which the last expected event records.
        openAd.shouldReload = true;
        List<String> events = new ArrayList<>();
        openAd.loadAd((loaded, message) -> {
            events.add("load " + loaded + " " + message);
            return Unit.INSTANCE;
        });
        // a second call while the first load runs is dropped
        openAd.loadAd((loaded, message) -> {
            events.add("dropped");
            return Unit.INSTANCE;
        });
        // Loading finishes through callbacks on the main looper, so the looper is drained before
        // availability is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(openAd.isAdAvailable());

        // Each callback reads openAd's state at the moment it fires, so the list records isShowing
        // during the show and availability after the dismissal.
        AdEventListener listener = new AdEventListener() {
            public void onAdClicked() {
                events.add("clicked");
            }

            public void onAdDismissed() {
                events.add("dismissed, available " + openAd.isAdAvailable());
            }

            public void onAdError(String message, boolean loaded) {
                // The reload's result arrives here under the label reload, and the expected list
                // wants it with loaded true.
                events.add("reload " + loaded + " " + message);
            }

            public void onAdShown(String message, boolean shown) {
                events.add("shown " + shown + ", showing " + openAd.isShowing);
            }
        };
        // The callback is set on the loaded SDK ad before show, which ties the show and dismiss
        // events to openAd and this listener.
        openAd.appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(openAd, listener));
        openAd.appOpenAd.show(Robolectric.buildActivity(Activity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
        // The first load succeeds, the show marks openAd as showing, the dismissal leaves no ad
        // available, and the reload brings one back, so the assertion below sees true again.
        assertEquals(List.of("load true just loaded", "shown true, showing true", "dismissed, available false",
                "reload true just loaded"), events);
        assertTrue(openAd.isAdAvailable());
        // an interstitial on screen holds the open ad back
        InterstitialAdManager.isLoading = true;
        assertFalse(openAd.isAdAvailable());
        // isLoading is static, so it is reset here; otherwise later tests in the same process
        // would see the open ad as unavailable.
        InterstitialAdManager.isLoading = false;
    }

    @Test
    public void nativeAdFillsItsContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container starts with one placeholder child and is GONE. After the load it is
        // expected to hold only the ad view and to be VISIBLE.
        container.addView(new View(activity));
        container.setVisibility(View.GONE);
        List<String> events = new ArrayList<>();
        NativeAdListener listener = new NativeAdListener() {
            public void onAdImpression() {
                events.add("impression");
            }

            public void onAdFailed(boolean loaded, NativeAd ad, String error) {
                events.add("loaded " + loaded);
            }

            public void onAdClosed() {
                events.add("shown");
            }

            public void onAdClicked() {
                events.add("clicked");
            }
        };
        // The binder gets the layout id, the container and the listener, and NativeAdCallback
        // reports the loader's ad events to the same listener.
        AdLoader loader = new AdLoader.Builder(activity, "unit-76")
                .forNativeAd(new AdmobNativeAdBinder(activity, com.ixtedex.yvplayer.R.layout.native_ad_large, container, listener))
                .withAdListener(new NativeAdCallback(listener))
                .build();
        loader.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        // The cast fails if the single child is anything other than a NativeAdView.
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertNotNull(adView.getNativeAd());
        assertNotNull(adView.getMediaView());
        // a blank ad hides its body and button but keeps their room
        assertEquals(View.INVISIBLE, adView.getBodyView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getCallToActionView().getVisibility());
        // onAdFailed with loaded true and then onAdClosed are expected, logged as loaded and
        // shown; no impression or click is expected.
        assertEquals(List.of("loaded true", "shown"), events);
    }

    @Test
    public void dailyCapHidesAnAdUntilTomorrow() {
        // SPUtils needs Utils to hold the application before any preferences are read.
        Utils.init(app);
        // the cache's preferences outlive a test: no place is hidden for today yet
        SPUtils.getInstance("config_cache").clear();
        // A fresh MiddleManager with its own repository and cache, so its ad list holds only the
        // two entries added below.
        MiddleManager middle = new MiddleManager();
        ConfigCache cache = new ConfigCache(new Gson());
        middle.middleRepository = new ConfigRepository(app, new Gson(), new OkHttpClient(), cache,
                new EventSender(FirebaseAnalytics.getInstance(app)));
        // The two entries differ only in place, two labels and the final argument, and only place
        // 67 is ever returned; place 5 has no entry at all.
        AdInfo inter = new AdInfo(0, "unit-5", 2, 67, 3, 3, "app", "a", "edit done", 2, 1);
        AdInfo off = new AdInfo(0, "unit-5", 2, 69, 3, 3, "app", "b", "search", 2, 0);
        middle.adList.add(inter);
        middle.adList.add(off);
        assertNull(middle.getAdLocation(69));
        assertNull(middle.getAdLocation(5));

        assertSame(inter, middle.getAdLocation(67));
        // One show leaves the place available.
        middle.onAdShowed(inter);
        assertSame(inter, middle.getAdLocation(67));
        middle.onAdShowed(inter);
        // the second show reaches totalshowCount: hidden for the rest of the day
        assertNull(middle.getAdLocation(67));

        // a mark from yesterday is dropped and the place shows again
        cache.removeTodayHideLocation(67);
        // 86,400,000 ms is 24 hours, so the mark's time falls on the previous day.
        cache.addTodayHideLocation(new TodayHideLocation(67, System.currentTimeMillis() - 86_400_000L));
        // The show count goes back to zero as well, so only the stale mark is under test.
        inter.setCurrentShowTime(0);
        assertSame(inter, middle.getAdLocation(67));
        // Reading the place also removed the old mark from the cache.
        assertNull(cache.getTodayHideLocation(67));
    }
}
