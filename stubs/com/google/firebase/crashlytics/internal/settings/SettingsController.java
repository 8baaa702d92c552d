// Stand-in for Crashlytics' settings controller (firebase-crashlytics, not served here); no
// settings server here, so it holds none.
package com.google.firebase.crashlytics.internal.settings;

public final class SettingsController implements SettingsProvider {
}
