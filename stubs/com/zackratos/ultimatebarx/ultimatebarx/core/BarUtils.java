// Stand-in for UltimateBarX's core (com.zackratos:ultimatebarx, not served here): applies a
// BarConfig to an activity's window (bar colour, light icons, content kept clear of the bar when
// fitWindow) and records in the store what each owner has shown.
package com.zackratos.ultimatebarx.ultimatebarx.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarBackground;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;
import com.zackratos.ultimatebarx.ultimatebarx.view.ViewCreator;

import java.util.Map;

import systembar.SystemBarStore;
import systembar.SystemBars;

public final class BarUtils {
    private BarUtils() {
    }

    public static SystemBarStore getStore() {
        return SystemBarStore.SingletonHolder.INSTANCE;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The window draws both bars' backgrounds itself and lays its content out behind them. */
    public static void prepareWindow(FragmentActivity activity) {
        SystemBarStore store = getStore();
        if (store.context == null) {
            store.context = activity.getApplicationContext();
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    public static void prepareFragment(Fragment fragment) {
        getContainer(fragment);
    }

    /** The fragment's root view, which holds the view drawn in place of its navigation bar. */
    public static ViewGroup getContainer(Fragment fragment) {
        return (ViewGroup) fragment.requireView();
    }

    public static void adjustContainer(ViewGroup container, boolean landscape, boolean fitWindow) {
        int size = fitWindow ? SystemBars.getNavigationBarHeight() : 0;
        container.setPadding(container.getPaddingLeft(), container.getPaddingTop(),
                landscape ? size : 0, landscape ? 0 : size);
        container.setClipToPadding(false);
    }

    public static ViewCreator findViewCreator(ViewGroup container, Object tag, boolean landscape) {
        return new ViewCreator(container, tag, landscape);
    }

    public static void applyBackground(View view, BarConfig config, int lightSinceApi) {
        Integer color = backgroundOf(config, lightSinceApi).resolve(view.getContext());
        if (color != null) {
            view.setBackgroundColor(color);
        }
    }

    public static void setLightBars(FragmentActivity activity, boolean statusLight, boolean navigationLight) {
        Window window = activity.getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(statusLight);
        controller.setAppearanceLightNavigationBars(navigationLight);
    }

    @SuppressWarnings("unchecked")
    public static void applyStatusBar(FragmentActivity activity, BarConfig config) {
        Integer color = backgroundOf(config, Build.VERSION_CODES.M).resolve(activity);
        if (color != null) {
            activity.getWindow().setStatusBarColor(color);
        }
        View content = activity.findViewById(android.R.id.content);
        content.setPadding(content.getPaddingLeft(), config.fitWindow ? SystemBars.getStatusBarHeight() : 0,
                content.getPaddingRight(), content.getPaddingBottom());
        getStore().setStatusConfig(activity, config);
        ((Map) getStore().statusBarShown.getValue()).put(String.valueOf(activity.hashCode()), Boolean.TRUE);
    }

    @SuppressWarnings("unchecked")
    public static void applyNavigationBar(FragmentActivity activity, BarConfig config) {
        Integer color = backgroundOf(config, Build.VERSION_CODES.O).resolve(activity);
        if (color != null) {
            activity.getWindow().setNavigationBarColor(color);
        }
        View content = activity.findViewById(android.R.id.content);
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(),
                content.getPaddingRight(), config.fitWindow ? SystemBars.getNavigationBarHeight() : 0);
        getStore().setNavigationConfig(activity, config);
        ((Map) getStore().navigationBarShown.getValue()).put(String.valueOf(activity.hashCode()), Boolean.TRUE);
    }

    /** Whether the owner still waits for its bars to be set; false once they are. */
    @SuppressWarnings("unchecked")
    public static void setPending(LifecycleOwner owner, boolean pending) {
        ((Map) getStore().extraMap.getValue()).put(String.valueOf(owner.hashCode()), pending);
    }

    // Below the API that draws light icons on this bar, light bars take the lvl background.
    private static BarBackground backgroundOf(BarConfig config, int lightSinceApi) {
        return config.light && Build.VERSION.SDK_INT < lightSinceApi ? config.lvlBackground : config.background;
    }
}
