// Stand-in for Crashlytics' core (firebase-crashlytics, not served here): holds the controller;
// its background start fetches no settings and sends no reports.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsCore {
    public final CrashlyticsController controller;

    public CrashlyticsCore(CrashlyticsController controller) {
        this.controller = controller;
    }

    public void doBackgroundInitialization(SettingsProvider settingsProvider) {
    }
}
