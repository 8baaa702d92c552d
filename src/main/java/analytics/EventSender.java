package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import f8.a2_2;
import f8.i2_2;

import se.h_2;

import t3.f;

public final class EventSender {
    public final FirebaseAnalytics analytics;

    public EventSender(FirebaseAnalytics analytics) {
        h_2.f("firebaseAnalytics", analytics);
        this.analytics = analytics;
    }

    public final void sendEvent(Bundle bundle, String event) {
        h_2.f("event", event);
        i2_2 sdk = this.analytics.a;
        sdk.b(new a2_2(sdk, null, event, bundle, false));
        f.a("EventSender", "sendEvent: " + event + ", params: " + bundle);
    }
}
