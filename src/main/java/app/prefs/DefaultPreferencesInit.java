package app.prefs;

import android.preference.PreferenceManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultPreferencesInit extends Lambda implements Function0 {

    public static final DefaultPreferencesInit INSTANCE = new DefaultPreferencesInit();

    public DefaultPreferencesInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // application is read at the moment this runs, so it must already be assigned by then.
        return PreferenceManager.getDefaultSharedPreferences(AppPreferences.application);
    }

}
