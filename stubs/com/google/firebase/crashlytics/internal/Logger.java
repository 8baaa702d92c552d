// Stand-in for Crashlytics' logger (firebase-crashlytics, not served here): writes to the Android
// log under the tag FirebaseCrashlytics.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public final class Logger {
    private static final Logger DEFAULT = new Logger();

    public static Logger getLogger() {
        return DEFAULT;
    }

    public void v(String text) {
        Log.v("FirebaseCrashlytics", text);
    }

    public void w(String text, Throwable throwable) {
        Log.w("FirebaseCrashlytics", text, throwable);
    }
}
