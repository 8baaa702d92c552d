/*
 * Forwards measurement events whose names are in loggedEvents to an AnalyticsConnector listener,
 * by registering an EventForwarder with the measurement SDK on construction. loggedEvents starts
 * empty, so events pass only after names are added to it.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.HashSet;

public final class EventFilter {
    public final AnalyticsConnector.AnalyticsConnectorListener listener;
    public final HashSet<String> loggedEvents;

    public EventFilter(AppMeasurementSdk analyticsController, AnalyticsConnector.AnalyticsConnectorListener listener) {
        this.listener = listener;
        analyticsController.registerOnMeasurementEventListener(new EventForwarder(this));
        this.loggedEvents = new HashSet<>();
    }
}
