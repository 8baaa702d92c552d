package systembar;

import display.Analytics;

import app.coroutines.BarAppearance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import re.l_2;

import se.h_2;

import barconfig.StatusBarConfig;

import barutil.BarUtils;

import rom.Rom;

import barview.NavigationBarViews;
import barview.ViewCreator;

public final class SystemBars {
    /**
     * Returns 0 when the ROM reports no navigation bar.
     */
    public static final int getNavigationBarHeight() {
        SystemBarStore store = SystemBarStore.SingletonHolder.INSTANCE;
        if (!((Rom) store.romInfo.getValue()).hasNavigationBar(store.getContext())) {
            return 0;
        }
        Context context = store.getContext();
        h_2.g("$this$navigationBarHeight", context);
        // If the dimen is missing, getIdentifier yields 0 and getDimensionPixelSize throws
        // Resources.NotFoundException.
        return context.getResources()
                .getDimensionPixelSize(context.getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
    }

    public static final int getStatusBarHeight() {
        Context context = SystemBarStore.SingletonHolder.INSTANCE.getContext();
        h_2.g("$this$statusBarHeight", context);
        return context.getResources()
                .getDimensionPixelSize(context.getResources().getIdentifier("status_bar_height", "dimen", "android"));
    }

    /**
     * These defaults match the fallback config from SystemBarStore: both backgrounds reset,
     * fitWindow true and light false.
     */
    public static final void setupNavigationBar(Fragment fragment, l_2<? super StatusBarConfig, ge.l_2> callback) {
        h_2.g("$this$navigationBar", fragment);
        StatusBarConfig statusBarConfig = new StatusBarConfig();
        statusBarConfig.background.reset();
        statusBarConfig.compatBackground.reset();
        statusBarConfig.fitWindow = true;
        statusBarConfig.light = false;
        applyNavigationBar(fragment, statusBarConfig, callback);
    }

    @SuppressLint({"NewApi"})
    public static final void applyNavigationBar(Fragment fragment, StatusBarConfig statusBarConfig, l_2<? super StatusBarConfig, ge.l_2> callback) {
        h_2.g("$this$navigationBar", fragment);
        // The callback is optional here. The other setup methods invoke it unconditionally.
        if (callback != null) {
            // The callback runs before anything is applied, so all of its edits take effect.
            callback.invoke(statusBarConfig);
        }
        BarUtils.prepareWindow(fragment.T());
        BarUtils.prepareFragment(fragment);
        // The status bar keeps its stored light flag, and only the navigation icons take the new
        // one.
        BarAppearance.setLightBars(fragment.T(), SystemBarStore.SingletonHolder.INSTANCE.getStatusConfig(fragment).light, statusBarConfig.light);
        // The activity's own navigation bar is cleared; the fragment draws its own instead.
        StatusBarConfig statusBarConfig2 = new StatusBarConfig();
        statusBarConfig2.background.reset();
        statusBarConfig2.compatBackground.reset();
        statusBarConfig2.fitWindow = true;
        statusBarConfig2.light = false;
        statusBarConfig2.reset();
        // Copies the fragment's light flag, so the window's navigation icons match the fragment's
        // bar.
        statusBarConfig2.light = statusBarConfig.light;
        BarUtils.applyNavigationBar(fragment.T(), statusBarConfig2);
        // The fragment's own bar view is created only when the ROM has a navigation bar.
        if (((Rom) BarUtils.getStore().romInfo.getValue()).hasNavigationBar(fragment.T())) {
            ViewGroup container = BarUtils.getContainer(fragment);
            boolean landscape = Analytics.isLandscape(BarUtils.getStore().getContext());
            BarUtils.adjustContainer(container, landscape, statusBarConfig.fitWindow);
            ViewCreator creator = BarUtils.findViewCreator(container, NavigationBarViews.Holder.INSTANCE, landscape);
            // With no creator or no view, no background is applied.
            View view = creator != null ? creator.create(fragment.U(), statusBarConfig.fitWindow) : null;
            if (view != null) {
                BarUtils.applyBackground(view, statusBarConfig, 26);
            }
        }
        SystemBarStore store = BarUtils.getStore();
        ((Map) store.navigationBarShown.getValue()).put(String.valueOf(fragment.hashCode()), Boolean.TRUE);
        BarUtils.getStore().setNavigationConfig(fragment, statusBarConfig);
        FragmentActivity activity = fragment.T();
        // The status bar is re-applied only if it was not shown yet, so an existing status setup
        // is kept.
        if (!BarUtils.getStore().isStatusBarShown(activity)) {
            BarUtils.applyStatusBar(activity, BarUtils.getStore().getStatusConfig(activity));
        }
        // Pending is cleared on both the fragment and its activity, after everything else is
        // applied.
        BarUtils.setPending(fragment, false);
        BarUtils.setPending(fragment.T(), false);
    }

    public static final void setupNavigationBarCompat(FragmentActivity activity, l_2<? super StatusBarConfig, ge.l_2> callback) {
        h_2.g("$this$navigationBar", activity);
        StatusBarConfig statusBarConfig = new StatusBarConfig();
        statusBarConfig.background.reset();
        statusBarConfig.compatBackground.reset();
        statusBarConfig.fitWindow = true;
        statusBarConfig.light = false;
        // The callback must be non-null here.
        callback.invoke(statusBarConfig);
        BarUtils.prepareWindow(activity);
        BarAppearance.setLightBars(activity, SystemBarStore.SingletonHolder.INSTANCE.getStatusConfig(activity).light, statusBarConfig.light);
        BarUtils.applyNavigationBar(activity, statusBarConfig);
        if (!BarUtils.getStore().isStatusBarShown(activity)) {
            BarUtils.applyStatusBar(activity, BarUtils.getStore().getStatusConfig(activity));
        }
        BarUtils.setPending(activity, false);
    }

    public static final void setupStatusBar(FragmentActivity activity, l_2<? super StatusBarConfig, ge.l_2> callback) {
        h_2.g("$this$statusBar", activity);
        StatusBarConfig statusBarConfig = new StatusBarConfig();
        statusBarConfig.background.reset();
        statusBarConfig.compatBackground.reset();
        statusBarConfig.fitWindow = true;
        statusBarConfig.light = false;
        callback.invoke(statusBarConfig);
        BarUtils.prepareWindow(activity);
        // Keeps the stored navigation light flag, so setting the status bar leaves the navigation
        // icons as they are.
        boolean navigationLight = SystemBarStore.SingletonHolder.INSTANCE.getNavigationConfig(activity).light;
        BarAppearance.setLightBars(activity, statusBarConfig.light, navigationLight);
        BarUtils.applyStatusBar(activity, statusBarConfig);
        // The stored navigation config is applied only if the navigation bar was not shown yet.
        if (!BarUtils.getStore().isNavigationBarShown(activity)) {
            BarUtils.applyNavigationBar(activity, BarUtils.getStore().getNavigationConfig(activity));
        }
        BarUtils.setPending(activity, false);
    }
}
