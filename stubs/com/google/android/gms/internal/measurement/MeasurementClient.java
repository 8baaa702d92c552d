// Stand-in for the measurement SDK client behind AppMeasurementSdk (play-services-measurement-sdk-api,
// not served here; the SDK obfuscates its name). No measurement service runs here: tasks run at
// once, writes are dropped, reads answer as a service that has nothing yet (no ids or screens, no
// properties), and event ids count up.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class MeasurementClient {
    // The SDK's default limit of user properties.
    private static final int MAX_USER_PROPERTIES = 25;

    private final AtomicLong eventIds = new AtomicLong();

    public void post(Runnable task) {
        task.run();
    }

    public long generateEventId() {
        return eventIds.incrementAndGet();
    }

    public int getMaxUserProperties(String origin) {
        return MAX_USER_PROPERTIES;
    }

    public List<Bundle> getConditionalUserProperties(String origin, String namePrefix) {
        return Collections.emptyList();
    }

    public Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        return Collections.emptyMap();
    }

    public void beginAdUnitExposure(String adUnitId) {
    }

    public void endAdUnitExposure(String adUnitId) {
    }

    public void setConditionalUserProperty(Bundle property) {
    }

    public void logEvent(String origin, String name, Bundle params, boolean interceptable) {
    }

    public void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams) {
    }

    public void getAppInstanceId(MeasurementResultReceiver receiver) {
        receiver.send(null);
    }

    public void getCurrentScreenName(MeasurementResultReceiver receiver) {
        receiver.send(null);
    }

    public void getCurrentScreenClass(MeasurementResultReceiver receiver) {
        receiver.send(null);
    }

    public void getGmpAppId(MeasurementResultReceiver receiver) {
        receiver.send(null);
    }
}
