package app.analytics;

public final class EventRelayRegistrar {
    public final aa.a_2.a_3 listener;

    public EventRelayRegistrar(i8.a_2 analyticsController, fa.b_2 listener) {
        // Assigned before registering the relay, because the relay reads this field when an event
        // arrives.
        this.listener = listener;
        analyticsController.a(new EventRelay(this));
    }
}
