package app.analytics;

import java.util.HashSet;

public final class EventFilter {
    public final aa.a_2.a_3 listener;
    public final HashSet<String> loggedEvents;

    public EventFilter(i8.a_2 analyticsController, fa.b_2 listener) {
        this.listener = listener;
        analyticsController.a(new EventForwarder(this));
        // The set starts empty, so the forwarder registered above passes nothing until names are
        // added here.
        this.loggedEvents = new HashSet<>();
    }
}
