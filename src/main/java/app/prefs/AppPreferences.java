package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import ge.i_2;

import se.h_2;

public abstract class AppPreferences {
    public static Context appContext;
    public final i_2 preferencesLazy = new i_2<>(DefaultPreferencesInit.INSTANCE);

    /**
     * The first call reaches DefaultPreferencesInit, which reads appContext, so appContext must be
     * assigned before this.
     */
    public static final SharedPreferences getPreferences(AppPreferences appPreferences) {
        Object value = appPreferences.preferencesLazy.getValue();
        h_2.e("<get-preferences>(...)", value);
        return (SharedPreferences) value;
    }

    /**
     * An absent key reads as false, and commit is false.
     */
    public static BooleanPreference booleanPreference(PreferenceOwner preferenceOwner) {
        return new BooleanPreference(preferenceOwner, false, false);
    }

    /**
     * commit is false, so any writes made through this preference use apply().
     */
    public static StringPreference stringPreference(PreferenceOwner preferenceOwner) {
        return new StringPreference(preferenceOwner, false, "");
    }
}
