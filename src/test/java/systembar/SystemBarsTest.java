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
import org.robolectric.annotation.Config;

/** The first commit's system-bar setup (systembar/) acting on a real activity's window. */
@RunWith(RobolectricTestRunner.class)
// the manifest's App is still on the waiting list: a plain Application hosts this test
@Config(application = android.app.Application.class)
public class SystemBarsTest {

    private static AppCompatActivity startActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    private static WindowInsetsControllerCompat insets(Window window) {
        return WindowCompat.getInsetsController(window, window.getDecorView());
    }

    @Test
    public void statusBarTakesColourLightIconsAndKeepsContentBelowIt() {
        AppCompatActivity activity = startActivity();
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
        assertEquals(SystemBars.getStatusBarHeight(), content.getPaddingTop());
        assertTrue(SystemBarStore.SingletonHolder.INSTANCE.isStatusBarShown(activity));
        assertTrue(SystemBarStore.SingletonHolder.INSTANCE.isNavigationBarShown(activity));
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
        assertEquals(Color.TRANSPARENT, window.getNavigationBarColor());
        assertTrue(insets(window).isAppearanceLightNavigationBars());
        assertTrue(insets(window).isAppearanceLightStatusBars());
        assertEquals(Color.BLUE, window.getStatusBarColor());
        // transparent() lets the content run behind the navigation bar
        assertEquals(0, activity.findViewById(android.R.id.content).getPaddingBottom());
    }
}
