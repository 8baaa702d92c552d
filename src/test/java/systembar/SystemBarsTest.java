/*
 * Applies the status-bar and navigation-bar setup to a Robolectric activity or fragment and reads
 * back the results. Those results are the window's colours, its light-icon appearance flags, the
 * content view's padding and what the shared bar store records. Each setup call takes a lambda
 * that edits a config object in place and returns Unit. The tests check that setting one bar
 * leaves the other at its stored default or earlier value. They also check that a fragment keeps
 * its own navigation config while the activity window's navigation bar turns transparent.
 */
package systembar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.ixtedex.yvplayer.R;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The first commit's system-bar setup (systembar/) acting on a real activity's window. */
@RunWith(RobolectricTestRunner.class)
public class SystemBarsTest {

    /**
     * The theme is set before setup() creates the activity's views, so they are inflated under it.
     */
    private static AppCompatActivity startActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /**
     * Reads the light-appearance flags through the compat controller for the window's decor view.
     */
    private static WindowInsetsControllerCompat insets(Window window) {
        return WindowCompat.getInsetsController(window, window.getDecorView());
    }

    @Test
    public void statusBarTakesColourLightIconsAndKeepsContentBelowIt() {
        AppCompatActivity activity = startActivity();
        // Called from Java, the lambda must return Unit.INSTANCE explicitly after editing the
        // config's fields.
        SystemBars.setupStatusBar(activity, config -> {
            config.background.color = Color.RED;
            config.light = true;
            return Unit.INSTANCE;
        });
        Window window = activity.getWindow();
        assertEquals(Color.RED, window.getStatusBarColor());
        assertTrue(insets(window).isAppearanceLightStatusBars());
        // the navigation bar got the stored default: dark icons
        assertFalse(insets(window).isAppearanceLightNavigationBars());
        View content = activity.findViewById(android.R.id.content);
        // Content stays below the status bar through a top padding equal to the height that
        // getStatusBarHeight() reports.
        assertEquals(SystemBars.getStatusBarHeight(), content.getPaddingTop());
        // The store is one shared instance, and it records both bars as shown even though only the
        // status bar was set up.
        assertTrue(SystemBarStore.SingletonHolder.INSTANCE.isStatusBarShown(activity));
        assertTrue(SystemBarStore.SingletonHolder.INSTANCE.isNavigationBarShown(activity));
    }

    /** A fragment draws its own navigation bar view, as the app's playlist dialogs do. */
    public static class ListFragment extends androidx.fragment.app.Fragment {
        @Override
        public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
            return new android.widget.FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void fragmentDrawsItsNavigationBarAndClearsTheActivitys() {
        AppCompatActivity activity = startActivity();
        ListFragment fragment = new ListFragment();
        // commitNow attaches the fragment and creates its view at once, so the setup that follows
        // finds the view in place.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        SystemBars.setupNavigationBar(fragment, config -> {
            config.background.color = Color.GREEN;
            return Unit.INSTANCE;
        });
        assertEquals(Color.TRANSPARENT, activity.getWindow().getNavigationBarColor());
        SystemBarStore store = SystemBarStore.SingletonHolder.INSTANCE;
        assertTrue(store.isNavigationBarShown(fragment));
        // The store keeps this config under the fragment, so the green colour is read back through
        // the fragment rather than the activity.
        assertEquals(Color.GREEN, store.getNavigationConfig(fragment).background.color);
        // the status bar, never set, got its stored default
        assertTrue(store.isStatusBarShown(activity));
        // this device reports no navigation bar, so the fragment adds no bar view
        assertEquals(0, SystemBars.getNavigationBarHeight());
        assertEquals(0, ((android.view.ViewGroup) fragment.requireView()).getChildCount());
    }

    @Test
    public void navigationBarSetupKeepsTheStatusBarAsItWas() {
        AppCompatActivity activity = startActivity();
        SystemBars.setupStatusBar(activity, config -> {
            config.light = true;
            config.background.color = Color.BLUE;
            return Unit.INSTANCE;
        });
        SystemBars.setupNavigationBarCompat(activity, config -> {
            config.transparent();
            config.light = true;
            return Unit.INSTANCE;
        });
        Window window = activity.getWindow();
        // The navigation bar ends transparent with light icons, while the status bar keeps the
        // blue colour and light icons from the first call.
        assertEquals(Color.TRANSPARENT, window.getNavigationBarColor());
        assertTrue(insets(window).isAppearanceLightNavigationBars());
        assertTrue(insets(window).isAppearanceLightStatusBars());
        assertEquals(Color.BLUE, window.getStatusBarColor());
        // transparent() lets the content run behind the navigation bar
        assertEquals(0, activity.findViewById(android.R.id.content).getPaddingBottom());
    }
}
