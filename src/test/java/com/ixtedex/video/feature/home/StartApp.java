/*
 * Runs the app's start path in one test and reports what the home screen shows. A local config
 * server is started, the splash is created, and the main looper is stepped a second at a time
 * until the splash starts a screen; HomeActivity is then built from that intent. The qualifiers
 * fix a 360 by 640 dp screen, so the drawn picture has a set size. Visible texts are printed depth
 * first, and the decor view is drawn into a bitmap saved as a PNG.
 */
package com.ixtedex.video.feature.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import configserver.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command (mvn test -Dtest=StartApp): Robolectric creates the manifest's App,
 * the splash runs against the local config server and goes on to the home screen, whose texts are
 * printed and whose picture is saved as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        ConfigServer server = ConfigServer.start(0);
        System.setProperty("config.server", server.url());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1c0e3f9b7d2468");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // the splash waits for its open ad at most 8 s
        for (int second = 0; second < 10 && next == null; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Stops at the first started screen, at most ten seconds in.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("Activity: " + home.getClass().getName());
        View screen = home.getWindow().getDecorView();
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size; ARGB_8888 keeps full colour and alpha.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // Makes the target directory if it is missing.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/home.png");
        server.stop();
    }

    /**
     * Walks the view tree depth first. A view that is not shown is skipped together with its whole
     * subtree, and every other TextView with text, buttons included, is printed indented by two
     * spaces.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
