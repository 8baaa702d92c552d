/*
 * Reads a boolean from the holder's preferences, using the delegated property's name as the key
 * and defaultValue when the key is absent.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class BooleanPreference {
    public final boolean defaultValue;
    public final boolean commit;

    public BooleanPreference(PreferenceStore holder, boolean commit, boolean defaultValue) {
        this.holder = holder;
        this.commit = commit;
        this.defaultValue = defaultValue;
    }

    public final AppPreferences holder;

    /**
     * Both arguments must be non-null and are checked before reading; a property named showIcons,
     * for example, reads the key showIcons.
     */
    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return AppPreferences.getPreferences(this.holder).getBoolean(property.getName(), defaultValue);
    }

}
