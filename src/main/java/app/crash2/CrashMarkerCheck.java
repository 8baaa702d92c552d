package app.crash2;

import android.util.Log;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsFileMarker;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.Callable;

/**
 * Returns Boolean true when a report should be sent: either the marker file existed, or the newest
 * stored session has native crash data.
 */
public final class CrashMarkerCheck implements Callable {

    public final CrashlyticsCore reporter;

    public CrashMarkerCheck(CrashlyticsCore reporter) {
        this.reporter = reporter;
    }

    @Override
    public final Object call() {
        final CrashlyticsController session = reporter.controller;
        CrashlyticsFileMarker marker = session.crashMarker;
        FileStore markerDir = marker.fileStore;
        String markerName = marker.markerName;
        // The marker is the file named marker.markerName inside markerDir.filesDir, and its existence alone picks
        // the branch.
        boolean wasPreviousCrash = new File(markerDir.filesDir, markerName).exists();
        boolean hasReportToSend = true;
        String newestSession = null;
        if (!wasPreviousCrash) {
            // No crash marker: check whether the newest stored session has crash data
            CrashlyticsReportPersistence sessions = session.reportingCoordinator.reportPersistence;
            // Sorting in descending order makes first() the greatest session name. An empty
            // listing leaves newestSession null, so the result is false.
            NavigableSet set = new TreeSet<>(FileStore.safeArrayToList(sessions.fileStore.sessionsDir.list())).descendingSet();
            if (!set.isEmpty()) {
                newestSession = (String) set.first();
            }
            hasReportToSend = newestSession != null && session.nativeComponent.hasCrashDataForSession(newestSession);
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
            }
            // The marker has been seen, so it is removed
            CrashlyticsFileMarker staleMarker = session.crashMarker;
            FileStore staleDir = staleMarker.fileStore;
            String staleName = staleMarker.markerName;
            // The result stays true even though the marker is deleted here. A later call only
            // takes this branch if the marker is created again.
            new File(staleDir.filesDir, staleName).delete();
        }
        return hasReportToSend;
    }
}
