// Stand-in for the measurement SDK's internal API (play-services-measurement, not served here; the
// SDK obfuscates its names): what measurement forwards to when it runs over the SDK client.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    void beginAdUnitExposure(String adUnitId);

    void endAdUnitExposure(String adUnitId);

    long generateEventId();

    String getAppInstanceId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getGmpAppId();

    int getMaxUserProperties(String origin);

    List<Bundle> getConditionalUserProperties(String origin, String namePrefix);

    Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeInternal);

    void setConditionalUserProperty(Bundle property);

    void logEventInternal(String origin, String name, Bundle params);

    void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams);
}
