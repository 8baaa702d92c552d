package app.browser;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.di.SingletonComponent;

import com.ixtedex.video.App;
import com.ixtedex.video.feature.browser.database.BrowserDatabase;
import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.video.feature.home.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/** What the browser tests share: a small site on 127.0.0.1, the home screen's Browser page, waits. */
public abstract class BrowserScreens {
    HttpServer server;
    String site;
    HomeActivity home;
    ActivityController<HomeActivity> homeScreen;
    ActivityController<WebViewActivity> webScreen;

    @Before
    public void serve() throws Exception {
        // the browser database is one per process: each test starts on its own app's empty one
        ReflectionHelpers.setField(BrowserDatabase.Companion, "instance", null);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body;
            if (exchange.getRequestURI().getPath().equals("/favicon.ico")) {
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
                body = png.toByteArray();
            } else {
                body = "<html><head><title>Test page</title></head><body>page</body></html>".getBytes();
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        site = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    SingletonComponent graph() {
        return (SingletonComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** Back on the home screen (paused while another screen was in front). */
    void backHome() {
        homeScreen.pause().resume();
        idle();
    }

    /** The home screen on its Browser page, as after a tap on the "Browser" tab. */
    BrowserFragment browserPage() {
        homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        home = homeScreen.get();
        home.getBinding().viewPager.setCurrentItem(1, false);
        idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BrowserFragment) {
                return (BrowserFragment) fragment;
            }
        }
        throw new AssertionError("no Browser page");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    interface Check {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds (background work such as Room writes). */
    static void waitFor(Check condition) throws Exception {
        for (int i = 0; i < 1500 && !condition.holds(); i++) {
            idle();
            Thread.sleep(10);
        }
        if (!condition.holds()) {
            throw new AssertionError("timed out");
        }
    }

    /** Room refuses the main thread: DAO calls of the test run on a thread of their own. */
    static <T> T io(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    static void click(RecyclerView list, int position) {
        list.getChildAt(position).performClick();
        idle();
    }

    /** The activity that the last click started, as its intent. */
    Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the web page that an intent asks for, as the system would. */
    WebViewActivity open(Intent intent) {
        if (webScreen == null) {
            webScreen = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        } else {
            // a single task: a later launch reaches the open web page
            webScreen.newIntent(intent).resume();
        }
        idle();
        return webScreen.get();
    }

    /** The browser's search page, opened from the home screen's search bar on the Browser page. */
    BrowserSearchActivity searchPage() {
        if (home == null) {
            browserPage();
        }
        home.getBinding().searchBar.performClick();
        BrowserSearchActivity search = Robolectric.buildActivity(BrowserSearchActivity.class, started()).setup().get();
        idle();
        return search;
    }

    /** Types the text in the search page and sends it with the keyboard's search key. */
    static void submit(BrowserSearchActivity search, String text) {
        search.getBinding().etSearch.setText(text);
        search.getBinding().etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** A page of the test site in the web view, reached through the search page as a user types it. */
    WebViewActivity webPage(String path) {
        submit(searchPage(), site + path);
        return open(started());
    }

    /** The web view's stand-in: what it was asked to load, and its history to go back and forward in. */
    static ShadowWebView shadowWeb(WebViewActivity web) {
        return shadowOf(web.webView);
    }

    /** The content of the popup shown last (menus and dialogs). */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static boolean popupShowing() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing();
    }
}
