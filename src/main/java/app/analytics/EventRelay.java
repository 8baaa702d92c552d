/*
 * Relays measurement events to an EventRelayRegistrar's listener as message type 3, carrying the
 * event's name, timestamp and original params bundle.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.EventNames;

public final class EventRelay implements AppMeasurementSdk.OnEventListener {
    public final EventRelayRegistrar relay;

    public EventRelay(EventRelayRegistrar registrar) {
        this.relay = registrar;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // Only events with an origin that are not on the excluded list are relayed.
        if (origin == null || EventNames.excluded.contains(name)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The keys are "name", "timestampInMillis" and "params"; the params bundle is nested as
        // received, not copied field by field.
        bundle.putString("name", name);
        bundle.putLong("timestampInMillis", timestampInMillis);
        bundle.putBundle("params", params);
        this.relay.listener.onMessageTriggered(3, bundle);
    }
}
