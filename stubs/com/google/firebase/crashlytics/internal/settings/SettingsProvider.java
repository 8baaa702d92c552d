// Stand-in for Crashlytics' settings source (firebase-crashlytics, not served here).
package com.google.firebase.crashlytics.internal.settings;

public interface SettingsProvider {
}
