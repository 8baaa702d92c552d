package app.prefs;

import se.h_2;

import xe.e_2;

public final class BooleanPreference {
    public final boolean defaultValue;
    public final boolean commit;

    public BooleanPreference(PreferenceOwner holder, boolean commit, boolean defaultValue) {
        this.holder = holder;
        this.commit = commit;
        this.defaultValue = defaultValue;
    }

    public final AppPreferences holder;

    /**
     * The preference key is the property name. The default is returned only when that key is
     * absent.
     */
    public final Object getValue(Object thisRef, e_2 property) {
        h_2.f("thisRef", thisRef);
        h_2.f("property", property);
        AppPreferences appPreferences = this.holder;
        // If the key holds a non-boolean value, SharedPreferences.getBoolean throws
        // ClassCastException.
        return Boolean.valueOf(AppPreferences.getPreferences(appPreferences).getBoolean(property.getName(), defaultValue));
    }

}
