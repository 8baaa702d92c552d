/*
 * Delegates a string property to the holder's preferences: getValue reads the key named after the
 * property, and setValue writes that key through an editor. The commit flag chooses a synchronous
 * commit() or an apply() that returns at once and writes to disk in the background.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class StringPreference {
    public final boolean commit;
    public final String defaultValue;

    public StringPreference(PreferenceStore holder, boolean commit, String defaultValue) {
        this.holder = holder;
        this.commit = commit;
        this.defaultValue = defaultValue;
    }

    public final AppPreferences holder;

    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // defaultValue is returned only when the key is absent, for example before the property
        // has ever been set.
        return AppPreferences.getPreferences(holder).getString(property.getName(), defaultValue);
    }

    public final void setValue(PreferenceStore thisRef, KProperty property, Object newValue) {
        // The new value must be a String or null; any other type fails this cast.
        String value = (String) newValue;
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences.Editor putEditor = AppPreferences.getPreferences(holder).edit().putString(property.getName(), value);
        Intrinsics.checkNotNullExpressionValue(putEditor, "preferences.edit().putString(property.name, value)");

        if (commit) {
            putEditor.commit();
        } else {
            putEditor.apply();
        }
    }

}
