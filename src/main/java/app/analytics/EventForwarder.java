package app.analytics;

import app.coroutines.m0_2;

import android.os.Bundle;

import f8.j6_2;

public final class EventForwarder implements i8.a_2.a_3 {
    public final EventFilter filter;

    public EventForwarder(EventFilter filter) {
        this.filter = filter;
    }

    @Override
    public final void a(long timestampInMillis, Bundle params, String origin, String name) {
        // Only names already in loggedEvents are forwarded. The set starts empty, so nothing
        // passes until names are added.
        if (this.filter.loggedEvents.contains(name)) {
            Bundle bundle = new Bundle();
            j6_2 excludedEvents = EventNames.excluded;
            String mappedName = d1.a_2.O(name, m0_2.z, m0_2.x);
            // Falls back to the raw name when the mapping returns null.
            bundle.putString("events", mappedName != null ? mappedName : name);
            ((fa.b_2) this.filter.listener).a(2, bundle);
        }
    }
}
