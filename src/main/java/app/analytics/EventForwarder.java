/*
 * A measurement event listener that checks each event name against its EventFilter's loggedEvents.
 * On a match it sends the listener message type 2, with the event name under "events".
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.EventNames;

public final class EventForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventFilter filter;

    public EventForwarder(EventFilter filter) {
        this.filter = filter;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        if (this.filter.loggedEvents.contains(name)) {
            Bundle bundle = new Bundle();
            // EventNames.map converts an internal name to its public form; when it returns null,
            // the raw name is sent instead.
            String mappedName = EventNames.map(name, EventNames.INTERNAL_NAMES, EventNames.PUBLIC_NAMES);
            bundle.putString("events", mappedName != null ? mappedName : name);
            this.filter.listener.onMessageTriggered(2, bundle);
        }
    }
}
