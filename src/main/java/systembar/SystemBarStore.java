/*
 * Keeps system bar state for one shared store: status and navigation configs, flags recording
 * whether each bar was applied, and marks on owners. Every map is created lazily on first access
 * and keyed by the decimal string of the owner's hashCode, so owners with equal hash codes share
 * entries. Config getters return a new default when nothing is stored and do not store it, so
 * changes persist only through the matching setter. The context field must be set before
 * getContext or anything that calls it.
 */
package systembar;

import android.content.Context;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarBackground;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

/**
 * Per-owner bar state, keyed by the owner's hash code.
 */
public final class SystemBarStore {
    /**
     * Set directly from outside; until then getContext throws
     * UninitializedPropertyAccessException.
     */
    public Context context;
    public final Lazy navigationBarShown;
    public final Lazy navigationConfigs;
    /**
     * Resolves on first getValue to Fragment's "mView" field, made accessible.
     */
    public final Lazy reflectedField;
    /**
     * Resolves once to the Rom detected from system properties; the first read may run shell
     * commands.
     */
    public final Lazy romInfo;
    /**
     * Owner key to Boolean recording whether the status bar was applied for that owner.
     */
    public final Lazy statusBarShown;
    public final Lazy statusConfigs;
    public final Lazy extraMap;
    public final Lazy markedOwners;

    /**
     * The JVM initializes this holder class once, on first use, so INSTANCE is created lazily and
     * only once.
     */
    public static final class SingletonHolder {
        public static final SystemBarStore INSTANCE = new SystemBarStore();
    }

    /**
     * Only Lazy wrappers are built here; no map, shell command or reflection runs until the first
     * getValue.
     */
    public SystemBarStore() {
        this.romInfo = LazyKt.lazy(RomInfoFactory.INSTANCE);
        this.reflectedField = LazyKt.lazy(ReflectedFieldFactory.INSTANCE);
        this.statusBarShown = LazyKt.lazy(StatusShownFactory.INSTANCE);
        this.navigationBarShown = LazyKt.lazy(NavigationShownFactory.INSTANCE);
        this.extraMap = LazyKt.lazy(ExtraMapFactory.INSTANCE);
        this.markedOwners = LazyKt.lazy(MarkedMapFactory.INSTANCE);
        this.statusConfigs = LazyKt.lazy(StatusConfigFactory.INSTANCE);
        this.navigationConfigs = LazyKt.lazy(NavigationConfigFactory.INSTANCE);
    }

    public final Context getContext() {
        Context value = this.context;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        // Never reached, since the call above always throws; it only lets the method end without a
        // return value.
        throw null;
    }

    /**
     * Example: an owner whose hashCode is 42 is stored under "42".
     */
    public final void markOwner(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        ((Map) this.markedOwners.getValue()).put(String.valueOf(owner.hashCode()), Boolean.TRUE);
    }

    public final BarConfig getNavigationConfig(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        BarConfig config = (BarConfig) ((Map) this.navigationConfigs.getValue()).get(String.valueOf(owner.hashCode()));
        if (config != null) {
            return config;
        }
        // Default: both backgrounds reset, fitWindow true, light false. It is not put in the map.
        BarConfig defaultConfig = new BarConfig();
        defaultConfig.background.reset();
        defaultConfig.lvlBackground.reset();
        defaultConfig.fitWindow = true;
        defaultConfig.light = false;
        return defaultConfig;
    }

    public final void setNavigationConfig(LifecycleOwner owner, BarConfig config) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        ((Map) this.navigationConfigs.getValue()).put(String.valueOf(owner.hashCode()), config);
    }

    public final BarConfig getStatusConfig(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        BarConfig config = (BarConfig) ((Map) this.statusConfigs.getValue()).get(String.valueOf(owner.hashCode()));
        if (config != null) {
            return config;
        }
        // Same default as for the navigation bar, likewise not stored.
        BarConfig defaultConfig = new BarConfig();
        defaultConfig.background.reset();
        defaultConfig.lvlBackground.reset();
        defaultConfig.fitWindow = true;
        defaultConfig.light = false;
        return defaultConfig;
    }

    public final void setStatusConfig(LifecycleOwner owner, BarConfig config) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        ((Map) this.statusConfigs.getValue()).put(String.valueOf(owner.hashCode()), config);
    }

    public final boolean isNavigationBarShown(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // An owner never recorded reads as not shown.
        Boolean bool = (Boolean) ((Map) this.navigationBarShown.getValue()).get(String.valueOf(owner.hashCode()));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public final boolean isStatusBarShown(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Boolean bool = (Boolean) ((Map) this.statusBarShown.getValue()).get(String.valueOf(owner.hashCode()));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    // Takes the window's current status bar color as the status bar background.
    public final void resetStatusConfig(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // This may be a fresh default, which is why the config is stored back at the end.
        BarConfig statusConfig = getStatusConfig(activity);
        BarBackground background = statusConfig.background;
        Window window = activity.getWindow();
        background.colorRes = -1;
        background.drawableRes = -1;
        // Both resource ids become -1 and color takes the window's status bar color, or 0 if the
        // activity has no window.
        background.color = window != null ? window.getStatusBarColor() : 0;
        setStatusConfig(activity, statusConfig);
    }

    public final boolean isMarked(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // An owner never passed to markOwner reads as unmarked.
        Boolean bool = (Boolean) ((Map) this.markedOwners.getValue()).get(String.valueOf(owner.hashCode()));
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
