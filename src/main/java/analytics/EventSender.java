/*
 * Wraps a FirebaseAnalytics instance so each event is logged to it and also written to the debug
 * log with its name and parameter bundle.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.blankj.utilcode.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EventSender {
    public final FirebaseAnalytics analytics;

    public EventSender(FirebaseAnalytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "firebaseAnalytics");
        this.analytics = analytics;
    }

    public final void sendEvent(Bundle bundle, String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The bundle may be null; the app_start event is sent with no parameters.
        this.analytics.logEvent(event, bundle);
        LogUtils.dTag("EventSender", "sendEvent: " + event + ", params: " + bundle);
    }
}
