package app.prefs;

import android.preference.PreferenceManager;

import re.a_2;

import se.i_2;

public final class DefaultPreferencesInit extends i_2 implements a_2 {

    public static final DefaultPreferencesInit INSTANCE = new DefaultPreferencesInit();

    public DefaultPreferencesInit() {
        super(0);
    }

    @Override
    public final Object l() {
        // appContext is read at the moment this runs, so it must already be assigned by then.
        return PreferenceManager.getDefaultSharedPreferences(AppPreferences.appContext);
    }

}
