// Stand-in for Firebase's analytics connector (firebase-analytics, not served here): how other
// Firebase parts log events and hear back about them.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);

    interface AnalyticsConnectorListener {
        void onMessageTriggered(int id, Bundle extras);
    }
}
