// Stand-in for Firebase's analytics connector (firebase-analytics, not served here): the one
// connector, which logs through the FirebaseAnalytics stand-in, so logged events are kept there.
package com.google.firebase.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.events.Subscriber;

public final class AnalyticsConnectorImpl implements AnalyticsConnector {
    private static AnalyticsConnectorImpl instance;

    private final Context context;

    private AnalyticsConnectorImpl(Context context) {
        this.context = context;
    }

    public static synchronized AnalyticsConnector getInstance(FirebaseApp app, Context context, Subscriber subscriber) {
        if (instance == null) {
            instance = new AnalyticsConnectorImpl(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }
}
