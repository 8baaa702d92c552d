// Stand-in for the measurement SDK's public entry (play-services-measurement-api, not served here):
// it keeps the registered event listeners; no measurement service runs here to call them.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AppMeasurementSdk {
    private final List<OnEventListener> listeners = new ArrayList<>();

    public void registerOnMeasurementEventListener(OnEventListener listener) {
        listeners.add(listener);
    }

    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }
}
