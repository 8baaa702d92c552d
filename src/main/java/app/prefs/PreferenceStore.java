/*
 * Builds one shared instance, a table of seven property references made by name, and six
 * preference fields, each created from that instance by stringPreference or booleanPreference. All
 * of it runs in the static initializer, from top to bottom.
 */
package app.prefs;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The player's settings in the default SharedPreferences, one entry per property, keyed by the
 * property's name. The indexes of properties are the ones the callers read.
 */
public final class PreferenceStore extends AppPreferences {
    /**
     * Declared before the preference fields because static initializers run in order; placed
     * lower, each stringPreference(instance) call would receive null.
     */
    public static final PreferenceStore instance = new PreferenceStore();

    public static final KProperty[] properties = {
            property("cacheEnabled"),
            property("repeatModeJson"),
            property("effectsEnabled"),
            property("restoreSettings"),
            property("equalizerSettings"),
            property("bassBoostSettings"),
            property("virtualizerSettings"),
    };

    public static final StringPreference repeatModeJson = stringPreference(instance);
    public static final BooleanPreference effectsEnabled = booleanPreference(instance);
    public static final BooleanPreference restoreSettings = booleanPreference(instance);
    public static final StringPreference equalizerSettings = stringPreference(instance);
    public static final StringPreference bassBoostSettings = stringPreference(instance);
    public static final StringPreference virtualizerSettings = stringPreference(instance);

    private static KProperty property(String name) {
        // The getter signature is "get" plus the name as given, so "effectsEnabled" yields
        // "geteffectsEnabled()"; the flags argument is 0.
        return new MutablePropertyReference1Impl(PreferenceStore.class, name, "get" + name + "()", 0);
    }
}
