package app.crash2;

import android.util.Log;

import app.crash2.t_2;
import app.crash2.x_2;

import java.io.File;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.Callable;

/**
 * Returns Boolean true when a report should be sent: either the marker file existed, or the newest
 * stored session passes session.j.d.
 */
public final class CrashMarkerCheck implements Callable {

    public final x_2 reporter;

    public CrashMarkerCheck(x_2 reporter) {
        this.reporter = reporter;
    }

    @Override
    public final Object call() {
        final t_2 session = reporter.g;
        e7.e_2 marker = session.c;
        oa.c_2 markerDir = (oa.c_2) marker.v;
        String markerName = (String) marker.u;
        // The marker is the file named marker.u inside markerDir.b, and its existence alone picks
        // the branch.
        boolean wasPreviousCrash = new File(markerDir.b, markerName).exists();
        boolean hasReportToSend = true;
        String newestSession = null;
        if (!wasPreviousCrash) {
            // No crash marker: check whether the newest stored session has crash data
            oa.b_2 sessions = session.l.b;
            // Sorting in descending order makes first() the greatest session name. An empty
            // listing leaves newestSession null, so the result is false.
            NavigableSet set = new TreeSet<>(oa.c_2.e(sessions.b.c.list())).descendingSet();
            if (!set.isEmpty()) {
                newestSession = (String) set.first();
            }
            hasReportToSend = newestSession != null && session.j.d(newestSession);
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
            }
            // The marker has been seen, so it is removed
            e7.e_2 staleMarker = session.c;
            oa.c_2 staleDir = (oa.c_2) staleMarker.v;
            String staleName = (String) staleMarker.u;
            // The result stays true even though the marker is deleted here. A later call only
            // takes this branch if the marker is created again.
            new File(staleDir.b, staleName).delete();
        }
        return hasReportToSend;
    }
}
