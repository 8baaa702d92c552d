/*
 * Drives the app's start, its home screen and settings in Robolectric, against a local config
 * server started for each test. The server's url is published in the "config.server" system
 * property before any screen starts. Setup resets the process-wide state the splash depends on:
 * the config cache, the lifecycle listeners and foreground flag, and the ad manager's initialized
 * flag and loaded open ad. runSplash steps the main looper a second at a time until the splash
 * starts a screen; the ad tests then move the process between background and foreground. Analytics
 * events are counted from the logged list to observe work done on background threads.
 */
package com.ixtedex.video.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdManager;
import app.di.MediaStoreRows;
import app.di.MediaStoreRowsKt;
import app.config.MiddleManager;
import com.ixtedex.video.middle.bean.AdInfo;

import com.blankj.utilcode.util.SPUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtedex.video.feature.audio.SearchAudioActivity;
import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;
import com.ixtedex.video.utils.LifecycleManager;

import configserver.ConfigServer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Cold and warm start, the home tabs and search bar, and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Robolectric's application for this test; every shadowOf(app) below reads the same
     * started-activity queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ConfigServer server;

    @Before
    public void freshProcess() throws Exception {
        // A fixed device id, so the start reads the same value in every run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1c0e3f9b7d2468");
        // Cleared so the ad_config checks below see only what this test's start wrote.
        SPUtils.getInstance("config_cache").clear();
        // the ad state of a process that has not run the splash yet
        LifecycleManager.instance.getValue().listeners.clear();
        LifecycleManager.instance.getValue().isForeground = false;
        // Reset together with openAd so no ad loaded during an earlier test is shown in this one.
        AdManager.Companion.getInstance().initialized.set(false);
        AdManager.Companion.getInstance().openAd = null;
        // A new server per test; the tests read its tallies to see what the app reported.
        server = ConfigServer.start(0);
        System.setProperty("config.server", server.url());
    }

    @After
    public void stopServer() {
        // reports still under way go on to this closed local port
        if (server != null) {
            // The no-server test stops the server itself and sets the field to null, so it is not
            // stopped twice.
            server.stop();
        }
    }

    /** Runs the splash as a device would, and returns the one screen it starts. */
    private Intent runSplash() {
        // setup runs create, start and resume, so the splash's timing begins here.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Up to ten one-second steps of the main looper's clock; the first started screen ends the
        // wait, and ten with none fail the test.
        for (int second = 0; second < 10; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // the countdown is cancelled: nothing more is started
                ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
                // Ten more idle seconds outlast the whole wait loop, so any pending timer would
                // have started something by now.
                assertNull(shadowOf(app).getNextStartedActivity());
                // the finished splash is destroyed, as on a device
                splash.pause().stop().destroy();
                return next;
            }
        }
        throw new AssertionError("the splash started nothing");
    }

    private HomeActivity home() {
        // Granting both media permissions first keeps HomeActivity from stopping to ask for them;
        // the permission test builds it without the grant.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Counts the logged events with this name. Tests compare counts from before and after an
     * action, so events from earlier starts in the process don't matter.
     */
    private int count(String event) {
        int n = 0;
        for (android.util.Pair<String, ?> logged : FirebaseAnalytics.getInstance(app).loggedEvents) {
            n += logged.first.equals(event) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void coldStartTakesTheAdConfigFromTheServerAndGoesHome() throws Exception {
        Intent home = runSplash();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // the config task runs on an IO thread
        for (int i = 0; i < 100 && !server.tallies.contains("install_user"); i++) {
            Thread.sleep(50);
        }
        assertTrue(server.tallies.contains("install_user"));
        // Both the cached ad_config and the lookup for place 8 carry the server's unit id, so the
        // fetched config was saved and applied.
        assertTrue(SPUtils.getInstance("config_cache").getString("ad_config").contains("server-unit-8"));
        assertEquals("server-unit-8", MiddleManager.Companion.getInstance().getAdLocation(8).getAdvId());
    }

    @Test
    public void coldStartWithoutServerUsesTheBuiltInAdConfig() throws Exception {
        // Stopped before the splash, so the config request fails.
        server.stop();
        int failed = count("adlist_failed");
        assertEquals(HomeActivity.class.getName(), runSplash().getComponent().getClassName());
        // Polls up to five seconds for one more adlist_failed event than before the start.
        for (int i = 0; i < 100 && count("adlist_failed") == failed; i++) {
            Thread.sleep(50);
        }
        assertEquals(failed + 1, count("adlist_failed"));
        // With no server, place 8 takes its id from the config built into the app.
        assertEquals("YOUR_AD_UNIT_ID_6", MiddleManager.Companion.getInstance().getAdLocation(8).getAdvId());
        // Already stopped above, so the after-test method skips it.
        server = null;
    }

    @Test
    public void tabsAndTheSearchBarFollowEachOther() {
        HomeActivity home = home();
        // The tab bar's first child holds the tab views, indexed like the pager's pages and the
        // arrays below.
        ViewGroup tabs = (ViewGroup) home.getBinding().tabBar.getChildAt(0);
        String[] labels = {"Search Video", "Search in browser", "Search Audio"};
        Class<?>[] searches = {SearchActivity.class, BrowserSearchActivity.class, SearchAudioActivity.class};
        // Visits the tabs out of order and ends on tab 0.
        for (int tab : new int[]{1, 2, 0}) {
            tabs.getChildAt(tab).performClick();
            // Idling runs what the click queued, so the pager and label have updated before the
            // checks.
            ShadowLooper.idleMainLooper();
            assertEquals(tab, home.getBinding().viewPager.getCurrentItem());
            assertEquals(labels[tab], home.getBinding().searchLabel.getText().toString());
            home.getBinding().searchBar.performClick();
            // The search bar opens the search screen of the current tab.
            assertEquals(searches[tab].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // a swipe moves the tab bar
        home.getBinding().viewPager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals(2, home.getBinding().tabBar.getCurrentTab());
        // A swipe moves both the tab bar and the activity's selectedTab.
        assertEquals(2, home.selectedTab);
    }

    @Test
    public void videosAndAudiosLoadOnceTheMediaPermissionIsGranted() {
        // Built without the media permissions, so the screen asks for them.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A predicate that accepts any list waits out the first, empty load of each list before
        // rows are added.
        MediaStoreRowsKt.await(home.viewModel.getVideos(), list -> true);
        MediaStoreRowsKt.await(home.audioViewModel.getAudioList(), list -> true);
        // The rows are added only after the first loads, so the lists checked below come from the
        // reload that follows the grant.
        MediaStoreRows.Companion.install();
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStoreRows.Companion.row(1, "/dcim/a.mp4", 1, "Camera", 100));
        app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStoreRows.Companion.row(2, "/music/b.mp3", 2, "Music", 100));

        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO), List.of(request.requestedPermissions));
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // The permission result is delivered by hand, with both permissions granted.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Waits until each list is non-empty and checks the first row's path.
        assertEquals("/dcim/a.mp4", MediaStoreRowsKt.await(home.viewModel.getVideos(), list -> !list.isEmpty()).get(0).path);
        assertEquals("/music/b.mp3", MediaStoreRowsKt.await(home.audioViewModel.getAudioList(), list -> !list.isEmpty()).get(0).path);
    }

    @Test
    public void settingsShareRatePrivacyAndBack() {
        HomeActivity home = home();
        home.getBinding().settings.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        // The settings screen shows the version text.
        assertEquals("Version: 1.3.5", settings.getBinding().version.getText().toString());

        settings.getBinding().share.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // A chooser carries the share intent it wraps under EXTRA_INTENT.
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));

        settings.getBinding().rate.performClick();
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate is a view intent limited to a single package.
        assertEquals("com.android.vending", rate.getPackage());

        settings.getBinding().privacy.performClick();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy.example/privacyPolicy.html", privacy.getDataString());

        settings.getBinding().back.performClick();
        // Back finishes the settings screen rather than starting another.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void warmStartShowsTheOpenAdOverHome() {
        // Home is built from the intent the splash started.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, runSplash()).setup();
        // the dismissed cold-start ad has the warm-start ad loaded next
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The warm-start ad must already be loaded before the process leaves the foreground.
        assertNotNull(AdManager.Companion.getInstance().openAd);
        int shown = count("open_ad_show");
        home.pause().stop();
        LifecycleManager process = LifecycleManager.instance.getValue();
        // The process stop reaches the lifecycle manager as an ON_STOP event passed by hand.
        process.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP);
        home.start().resume();
        // the process comes back to the foreground
        process.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // One more open_ad_show than before the trip to the background.
        assertEquals(shown + 1, count("open_ad_show"));
        // The ad was shown at place 7, the same place whose cap the capped test fills.
        assertEquals(7, AdManager.Companion.getInstance().openAdPlace);
    }

    @Test
    public void launcherStartInTheForegroundShowsTheOpenAdThenGoesHome() {
        Robolectric.buildActivity(HomeActivity.class, runSplash()).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(AdManager.Companion.getInstance().openAd);
        int shown = count("open_ad_show");
        // Back from Home, then the launcher icon while the process is still in the foreground
        LifecycleManager.instance.getValue().isForeground = true;
        // With isForeground set, a new splash acts as a launcher start over a running process.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(shown + 1, count("open_ad_show"));
        // The splash shows the open ad and finishes itself, and Home is started.
        assertTrue(splash.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherStartInTheForegroundGoesHomeWhenTheOpenAdIsCapped() {
        Robolectric.buildActivity(HomeActivity.class, runSplash()).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(AdManager.Companion.getInstance().openAd);
        // the open ad's place has its shows for the day
        AdInfo place = MiddleManager.Companion.getInstance().getAdLocation(7);
        // Records shows until the place's current count reaches its total.
        while (place.getCurrentShowTime() < place.getTotalshowCount()) {
            MiddleManager.Companion.getInstance().onAdShowed(place);
        }
        int shown = count("open_ad_show");
        LifecycleManager.instance.getValue().isForeground = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Even after nine idle seconds no show is counted, yet the splash still finishes and
        // starts Home.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals(shown, count("open_ad_show"));
        assertTrue(splash.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
