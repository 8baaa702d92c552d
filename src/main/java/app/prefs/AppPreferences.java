/*
 * Gives each subclass instance lazy access to the default SharedPreferences of the static
 * application context, and makes property delegates for boolean and string values that read
 * through that access.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppPreferences {
    public static Context application;
    /**
     * Each instance keeps its own lazy holder, and each holder resolves to the default preferences
     * of application.
     */
    public final Lazy preferencesLazy = LazyKt.lazy(DefaultPreferencesInit.INSTANCE);

    /**
     * The first call reaches DefaultPreferencesInit, which reads application, so application must be
     * assigned before this.
     */
    public static final SharedPreferences getPreferences(AppPreferences appPreferences) {
        Object value = appPreferences.preferencesLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-preferences>(...)");
        return (SharedPreferences) value;
    }

    /**
     * Both factories pass commit as false, so string writes use apply(); the boolean default is
     * false and the string default is the empty string.
     */
    public static BooleanPreference booleanPreference(PreferenceStore preferenceOwner) {
        return new BooleanPreference(preferenceOwner, false, false);
    }

    public static StringPreference stringPreference(PreferenceStore preferenceOwner) {
        return new StringPreference(preferenceOwner, false, "");
    }
}
