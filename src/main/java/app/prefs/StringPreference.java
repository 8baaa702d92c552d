package app.prefs;

import android.content.SharedPreferences;

import se.h_2;

import xe.e_2;

public final class StringPreference {
    public final boolean commit;
    public final String defaultValue;

    public StringPreference(PreferenceOwner with, boolean commit, String defaultValue) {
        holder = with;
        this.commit = commit;
        this.defaultValue = defaultValue;
    }

    public final AppPreferences holder;

    /**
     * The key is the property name. defaultValue is returned only when the key is absent.
     */
    public final Object getValue(Object obj, e_2 kProperty) {
        h_2.f("property", kProperty);
        AppPreferences appPreferences = holder;
        return AppPreferences.getPreferences(appPreferences).getString(kProperty.getName(), defaultValue);
    }

    /**
     * The key is the property name, so renaming the property switches to a different stored entry.
     */
    public final void setValue(PreferenceOwner thisRef, e_2 kProperty, Object obj) {
        String str = (String) obj;
        h_2.f("property", kProperty);
        AppPreferences holderPrefs = holder;
        SharedPreferences.Editor putEditor = AppPreferences.getPreferences(holderPrefs).edit().putString(kProperty.getName(), str);
        h_2.e("preferences.edit().putString(property.name, value)", putEditor);

        // commit() writes on the calling thread and blocks it. apply() updates memory at once and
        // writes to disk in the background.
        if (commit) {
            putEditor.commit();
        } else {
            putEditor.apply();
        }
    }

}
