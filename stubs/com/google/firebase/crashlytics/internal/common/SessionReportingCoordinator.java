// Stand-in for Crashlytics' session reporting (firebase-crashlytics, not served here).
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

/**
 * Holds only the report store; Firebase's coordinator also builds and sends reports.
 */
public final class SessionReportingCoordinator {
    public final CrashlyticsReportPersistence reportPersistence;

    public SessionReportingCoordinator(CrashlyticsReportPersistence reportPersistence) {
        this.reportPersistence = reportPersistence;
    }
}
