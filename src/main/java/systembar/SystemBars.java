/*
 * Static entry points for styling an activity's or fragment's status and navigation bars through
 * BarUtils, plus bar heights read from Android's system dimension resources. Each setup method
 * starts from a default BarConfig (backgrounds reset, fitWindow true, light false), lets the
 * caller's callback change it, sets the light-bar flags from this config and the other bar's
 * stored config, and applies the bar. It then applies the other bar from the store if that bar has
 * not been shown for the activity, and ends by clearing the pending flag. The height getters need
 * the shared store's context to be set.
 */
package systembar;



import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import com.zackratos.ultimatebarx.ultimatebarx.core.BarUtils;

import com.zackratos.ultimatebarx.ultimatebarx.rom.Rom;

import com.zackratos.ultimatebarx.ultimatebarx.view.NavigationBarViews;
import com.zackratos.ultimatebarx.ultimatebarx.view.ViewCreator;

public final class SystemBars {
    /**
     * Returns 0 when the detected Rom reports no navigation bar for the store's context; otherwise
     * the height in pixels.
     */
    public static final int getNavigationBarHeight() {
        SystemBarStore store = SystemBarStore.SingletonHolder.INSTANCE;
        if (!((Rom) store.romInfo.getValue()).hasNavigationBar(store.getContext())) {
            return 0;
        }
        Context context = store.getContext();
        Intrinsics.checkNotNullParameter(context, "$this$navigationBarHeight");
        // getIdentifier returns 0 when the named resource is absent, and getDimensionPixelSize
        // then throws Resources.NotFoundException.
        return context.getResources()
                .getDimensionPixelSize(context.getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
    }

    /**
     * Unlike the navigation bar height, there is no Rom check; the system dimension is always
     * read.
     */
    public static final int getStatusBarHeight() {
        Context context = SystemBarStore.SingletonHolder.INSTANCE.getContext();
        Intrinsics.checkNotNullParameter(context, "$this$statusBarHeight");
        return context.getResources()
                .getDimensionPixelSize(context.getResources().getIdentifier("status_bar_height", "dimen", "android"));
    }

    public static final void setupNavigationBar(Fragment fragment, Function1<? super BarConfig, Unit> callback) {
        Intrinsics.checkNotNullParameter(fragment, "$this$navigationBar");
        BarConfig navigationConfig = new BarConfig();
        navigationConfig.background.reset();
        navigationConfig.lvlBackground.reset();
        navigationConfig.fitWindow = true;
        navigationConfig.light = false;
        applyNavigationBar(fragment, navigationConfig, callback);
    }

    @SuppressLint({"NewApi"})
    public static final void applyNavigationBar(Fragment fragment, BarConfig navigationConfig, Function1<? super BarConfig, Unit> callback) {
        Intrinsics.checkNotNullParameter(fragment, "$this$navigationBar");
        if (callback != null) {
            callback.invoke(navigationConfig);
        }
        BarUtils.prepareWindow(fragment.requireActivity());
        BarUtils.prepareFragment(fragment);
        // Status light comes from the fragment's stored status config, or false by default;
        // navigation light comes from the new config.
        BarUtils.setLightBars(fragment.requireActivity(), SystemBarStore.SingletonHolder.INSTANCE.getStatusConfig(fragment).light, navigationConfig.light);
        // The activity's own navigation bar is cleared; the fragment draws its own instead.
        BarConfig windowConfig = new BarConfig();
        windowConfig.background.reset();
        windowConfig.lvlBackground.reset();
        windowConfig.fitWindow = true;
        windowConfig.light = false;
        windowConfig.transparent();
        // Assigned after transparent() so the value from navigationConfig is the one applied to
        // the window.
        windowConfig.light = navigationConfig.light;
        BarUtils.applyNavigationBar(fragment.requireActivity(), windowConfig);
        // Container adjustment and the fragment's own bar view happen only when the Rom reports a
        // navigation bar for the activity.
        if (((Rom) BarUtils.getStore().romInfo.getValue()).hasNavigationBar(fragment.requireActivity())) {
            ViewGroup container = BarUtils.getContainer(fragment);
            boolean landscape = BarUtils.isLandscape(BarUtils.getStore().getContext());
            BarUtils.adjustContainer(container, landscape, navigationConfig.fitWindow);
            ViewCreator creator = BarUtils.findViewCreator(container, NavigationBarViews.Holder.INSTANCE, landscape);
            // With no matching creator, no view is made and no background is applied.
            View view = creator != null ? creator.create(fragment.requireContext(), navigationConfig.fitWindow) : null;
            if (view != null) {
                BarUtils.applyBackground(view, navigationConfig, Build.VERSION_CODES.O);
            }
        }
        SystemBarStore store = BarUtils.getStore();
        ((Map) store.navigationBarShown.getValue()).put(String.valueOf(fragment.hashCode()), Boolean.TRUE);
        BarUtils.getStore().setNavigationConfig(fragment, navigationConfig);
        FragmentActivity activity = fragment.requireActivity();
        // The activity's status bar gets its stored or default config only if none has been shown
        // for it yet.
        if (!BarUtils.getStore().isStatusBarShown(activity)) {
            BarUtils.applyStatusBar(activity, BarUtils.getStore().getStatusConfig(activity));
        }
        // Pending is cleared on both the fragment and its activity.
        BarUtils.setPending(fragment, false);
        BarUtils.setPending(fragment.requireActivity(), false);
    }

    /**
     * Activity form: callback must be non-null since it is invoked without a check, and the config
     * goes straight to the activity window with no Rom check or fragment view.
     */
    public static final void setupNavigationBarCompat(FragmentActivity activity, Function1<? super BarConfig, Unit> callback) {
        Intrinsics.checkNotNullParameter(activity, "$this$navigationBar");
        BarConfig navigationConfig = new BarConfig();
        navigationConfig.background.reset();
        navigationConfig.lvlBackground.reset();
        navigationConfig.fitWindow = true;
        navigationConfig.light = false;
        callback.invoke(navigationConfig);
        BarUtils.prepareWindow(activity);
        BarUtils.setLightBars(activity, SystemBarStore.SingletonHolder.INSTANCE.getStatusConfig(activity).light, navigationConfig.light);
        BarUtils.applyNavigationBar(activity, navigationConfig);
        if (!BarUtils.getStore().isStatusBarShown(activity)) {
            BarUtils.applyStatusBar(activity, BarUtils.getStore().getStatusConfig(activity));
        }
        BarUtils.setPending(activity, false);
    }

    public static final void setupStatusBar(FragmentActivity activity, Function1<? super BarConfig, Unit> callback) {
        Intrinsics.checkNotNullParameter(activity, "$this$statusBar");
        BarConfig statusBarConfig = new BarConfig();
        statusBarConfig.background.reset();
        statusBarConfig.lvlBackground.reset();
        statusBarConfig.fitWindow = true;
        statusBarConfig.light = false;
        callback.invoke(statusBarConfig);
        BarUtils.prepareWindow(activity);
        // Read from the store, so it is false unless a navigation config was stored for this
        // activity.
        boolean navigationLight = SystemBarStore.SingletonHolder.INSTANCE.getNavigationConfig(activity).light;
        BarUtils.setLightBars(activity, statusBarConfig.light, navigationLight);
        BarUtils.applyStatusBar(activity, statusBarConfig);
        // Mirrors the navigation setup: the navigation bar gets its stored or default config only
        // if it has not been shown yet.
        if (!BarUtils.getStore().isNavigationBarShown(activity)) {
            BarUtils.applyNavigationBar(activity, BarUtils.getStore().getNavigationConfig(activity));
        }
        BarUtils.setPending(activity, false);
    }
}
