package app.crash2;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

/**
 * Runnable that passes the settings to the core's background initialization when run.
 */
public final class CrashReportTask implements Runnable {

    public final CrashlyticsCore reporter;
    public final SettingsProvider report;

    public CrashReportTask(CrashlyticsCore reporter, SettingsController report) {
        this.reporter = reporter;
        this.report = report;
    }

    @Override
    public final void run() {
        reporter.doBackgroundInitialization(report);
    }
}
