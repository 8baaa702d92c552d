/*
 * Hands the core's background initialization to whatever thread runs this Runnable. The
 * constructor captures the core and the settings, and each run call passes the stored settings to
 * doBackgroundInitialization.
 */
package app.crash2;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

/**
 * Runnable that passes the settings to the core's background initialization when run.
 */
public final class CrashReportTask implements Runnable {

    public final CrashlyticsCore reporter;
    public final SettingsProvider settings;

    public CrashReportTask(CrashlyticsCore reporter, SettingsController settings) {
        this.reporter = reporter;
        this.settings = settings;
    }

    @Override
    public final void run() {
        reporter.doBackgroundInitialization(settings);
    }
}
