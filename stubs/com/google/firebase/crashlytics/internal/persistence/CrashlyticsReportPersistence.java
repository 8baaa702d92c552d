// Stand-in for Crashlytics' stored reports (firebase-crashlytics, not served here).
package com.google.firebase.crashlytics.internal.persistence;

public final class CrashlyticsReportPersistence {
    public final FileStore fileStore;

    public CrashlyticsReportPersistence(FileStore fileStore) {
        this.fileStore = fileStore;
    }
}
