// Stand-in for Crashlytics' marker file (firebase-crashlytics, not served here): a file name in
// the file store's folder.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

public final class CrashlyticsFileMarker {
    public final String markerName;
    public final FileStore fileStore;

    public CrashlyticsFileMarker(String markerName, FileStore fileStore) {
        this.markerName = markerName;
        this.fileStore = fileStore;
    }
}
