package app.analytics;

import android.os.Bundle;

public final class EventRelay implements i8.a_2.a_3 {
    public final EventRelayRegistrar relay;

    public EventRelay(EventRelayRegistrar registrar) {
        this.relay = registrar;
    }

    @Override
    public final void a(long timestampInMillis, Bundle params, String origin, String name) {
        // Only events with an origin that are not on the excluded list are relayed.
        if (origin == null || EventNames.excluded.contains(name)) {
            return;
        }
        // The relayed bundle carries name, timestamp and the original params under fixed keys, and
        // goes to the listener with code 3.
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putLong("timestampInMillis", timestampInMillis);
        // putBundle accepts null, so events without params are still relayed.
        bundle.putBundle("params", params);
        ((fa.b_2) this.relay.listener).a(3, bundle);
    }
}
