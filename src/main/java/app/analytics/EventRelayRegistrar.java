/*
 * Holds an AnalyticsConnector listener and registers an EventRelay with the measurement SDK on
 * construction, so relayed events reach that listener.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class EventRelayRegistrar {
    public final AnalyticsConnector.AnalyticsConnectorListener listener;

    public EventRelayRegistrar(AppMeasurementSdk analyticsController, AnalyticsConnector.AnalyticsConnectorListener listener) {
        // The listener is assigned before registration, so an EventRelay reading relay.listener
        // finds it set.
        this.listener = listener;
        analyticsController.registerOnMeasurementEventListener(new EventRelay(this));
    }
}
