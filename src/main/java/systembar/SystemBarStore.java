package systembar;

import android.content.Context;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.m_2;

import ge.i_2;

import java.util.Map;

import se.h_2;

import barconfig.BarColors;
import barconfig.StatusBarConfig;

/**
 * Per-owner bar state, keyed by the owner's hash code.
 */
public final class SystemBarStore {
    /**
     * Must be set before getContext is used. getContext never returns null and does not return
     * normally while this is unset.
     */
    public Context context;
    public final i_2 navigationBarShown;
    public final i_2 navigationConfigs;
    public final i_2 reflectedField;
    public final i_2 romInfo;
    public final i_2 statusBarShown;
    public final i_2 statusConfigs;
    public final i_2 extraMap;
    public final i_2 markedOwners;

    /**
     * The JVM creates INSTANCE on first use of SingletonHolder, and class initialization runs only
     * once.
     */
    public static final class SingletonHolder {
        public static final SystemBarStore INSTANCE = new SystemBarStore();
    }

    public SystemBarStore() {
        RomInfoFactory romInfoFactory = RomInfoFactory.INSTANCE;
        this.romInfo = new i_2(romInfoFactory);
        ReflectedFieldFactory reflectedFieldFactory = ReflectedFieldFactory.INSTANCE;
        this.reflectedField = new i_2(reflectedFieldFactory);
        StatusShownFactory statusShownFactory = StatusShownFactory.INSTANCE;
        this.statusBarShown = new i_2(statusShownFactory);
        NavigationShownFactory navigationShownFactory = NavigationShownFactory.INSTANCE;
        this.navigationBarShown = new i_2(navigationShownFactory);
        ExtraMapFactory extraMapFactory = ExtraMapFactory.INSTANCE;
        this.extraMap = new i_2(extraMapFactory);
        MarkedMapFactory markedMapFactory = MarkedMapFactory.INSTANCE;
        this.markedOwners = new i_2(markedMapFactory);
        StatusConfigFactory statusConfigFactory = StatusConfigFactory.INSTANCE;
        this.statusConfigs = new i_2(statusConfigFactory);
        NavigationConfigFactory navigationConfigFactory = NavigationConfigFactory.INSTANCE;
        this.navigationConfigs = new i_2(navigationConfigFactory);
    }

    public final Context getContext() {
        Context value = this.context;
        if (value != null) {
            return value;
        }
        h_2.l("context");
        throw null;
    }

    public final void markOwner(m_2 owner) {
        h_2.g("owner", owner);
        ((Map) this.markedOwners.getValue()).put(String.valueOf(owner.hashCode()), Boolean.TRUE);
    }

    public final StatusBarConfig getNavigationConfig(m_2 owner) {
        h_2.g("owner", owner);
        // A missing entry yields a fresh default that is not stored. Edits to it are lost unless
        // passed to setNavigationConfig.
        StatusBarConfig statusBarConfig = (StatusBarConfig) ((Map) this.navigationConfigs.getValue()).get(String.valueOf(owner.hashCode()));
        if (statusBarConfig != null) {
            return statusBarConfig;
        }
        StatusBarConfig statusBarConfig2 = new StatusBarConfig();
        statusBarConfig2.background.reset();
        statusBarConfig2.compatBackground.reset();
        statusBarConfig2.fitWindow = true;
        statusBarConfig2.light = false;
        return statusBarConfig2;
    }

    public final void setNavigationConfig(m_2 owner, StatusBarConfig statusBarConfig) {
        h_2.g("owner", owner);
        ((Map) this.navigationConfigs.getValue()).put(String.valueOf(owner.hashCode()), statusBarConfig);
    }

    public final StatusBarConfig getStatusConfig(m_2 owner) {
        h_2.g("owner", owner);
        // As with navigation, a missing entry yields an unstored default config.
        StatusBarConfig statusBarConfig = (StatusBarConfig) ((Map) this.statusConfigs.getValue()).get(String.valueOf(owner.hashCode()));
        if (statusBarConfig != null) {
            return statusBarConfig;
        }
        StatusBarConfig statusBarConfig2 = new StatusBarConfig();
        statusBarConfig2.background.reset();
        statusBarConfig2.compatBackground.reset();
        statusBarConfig2.fitWindow = true;
        statusBarConfig2.light = false;
        return statusBarConfig2;
    }

    public final void setStatusConfig(m_2 owner, StatusBarConfig statusBarConfig) {
        h_2.g("owner", owner);
        ((Map) this.statusConfigs.getValue()).put(String.valueOf(owner.hashCode()), statusBarConfig);
    }

    public final boolean isNavigationBarShown(m_2 owner) {
        h_2.g("owner", owner);
        i_2 shownMap = this.navigationBarShown;
        Boolean bool = (Boolean) ((Map) shownMap.getValue()).get(String.valueOf(owner.hashCode()));
        if (bool != null) {
            return bool.booleanValue();
        }
        // An owner with no entry counts as not shown.
        return false;
    }

    public final boolean isStatusBarShown(m_2 owner) {
        h_2.g("owner", owner);
        i_2 shownMap = this.statusBarShown;
        Boolean bool = (Boolean) ((Map) shownMap.getValue()).get(String.valueOf(owner.hashCode()));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    // Takes the window's current status bar color as the status bar background.
    public final void resetStatusConfig(FragmentActivity activity) {
        h_2.g("activity", activity);
        StatusBarConfig statusConfig = getStatusConfig(activity);
        BarColors barColors = statusConfig.background;
        Window window = activity.getWindow();
        barColors.colorRes = -1;
        barColors.drawableRes = -1;
        // A null window gives a color of 0.
        barColors.color = window != null ? window.getStatusBarColor() : 0;
        // Written back, because getStatusConfig may have returned an unstored default.
        setStatusConfig(activity, statusConfig);
    }

    public final boolean isMarked(m_2 owner) {
        h_2.g("owner", owner);
        i_2 markedMap = this.markedOwners;
        Boolean bool = (Boolean) ((Map) markedMap.getValue()).get(String.valueOf(owner.hashCode()));
        if (bool != null) {
            return bool.booleanValue();
        }
        // An owner that was never marked counts as unmarked.
        return false;
    }
}
