/*
 * Serves every MeasurementApi call from the one MeasurementClient given at construction. Writes
 * return before the work runs, so the caller gets no error and no order guarantee beyond what post
 * provides. String reads block the calling thread until the receiver is filled or its limit
 * passes. Each posting method first copies the field into a local, checks it for null, and then
 * captures it in the lambda.
 */
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.MeasurementResultReceiver;
import com.google.android.gms.measurement.internal.MeasurementApi;

import java.util.List;
import java.util.Map;

/**
 * Adapts MeasurementApi onto MeasurementClient. Writes post a task to svc.post and return at once.
 * String reads post a task that fills a MeasurementResultReceiver, then wait on it with a limit.
 */
public final class AppMeasurementService implements MeasurementApi {
    public final MeasurementClient service;

    public AppMeasurementService(MeasurementClient service) {
        this.service = service;
    }

    @Override
    public final void beginAdUnitExposure(String userId) {
        MeasurementClient svc = this.service;
        // getClass() is called only for its side effect: a null client throws NullPointerException
        // here, on the caller's thread, before anything is posted.
        svc.getClass();
        svc.post(() -> svc.beginAdUnitExposure(userId));
    }

    @Override
    public final long generateEventId() {
        // Unlike the other methods, this and the getMaxUserProperties, getConditionalUserProperties and
        // getUserProperties calls go straight to the service without posting a task.
        return service.generateEventId();
    }

    @Override
    public final String getAppInstanceId() {
        MeasurementClient svc = this.service;
        svc.getClass();
        MeasurementResultReceiver receiver = new MeasurementResultReceiver();
        // The receiver is created before posting so the task can fill it while this thread waits
        // in getString.
        svc.post(() -> svc.getAppInstanceId(receiver));
        // This read waits with a limit of 50, a tenth of the 500 used by the screen-name,
        // screen-class and app-id reads.
        return receiver.getString(50L);
    }

    @Override
    public final String getCurrentScreenName() {
        MeasurementClient svc = this.service;
        svc.getClass();
        MeasurementResultReceiver receiver = new MeasurementResultReceiver();
        svc.post(() -> svc.getCurrentScreenName(receiver));
        return receiver.getString(500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        MeasurementClient svc = this.service;
        svc.getClass();
        MeasurementResultReceiver receiver = new MeasurementResultReceiver();
        svc.post(() -> svc.getCurrentScreenClass(receiver));
        return receiver.getString(500L);
    }

    @Override
    public final String getGmpAppId() {
        MeasurementClient svc = this.service;
        svc.getClass();
        MeasurementResultReceiver receiver = new MeasurementResultReceiver();
        svc.post(() -> svc.getGmpAppId(receiver));
        return receiver.getString(500L);
    }

    @Override
    public final int getMaxUserProperties(String value) {
        // Synchronous: the value comes straight back from the client on the calling thread.
        return service.getMaxUserProperties(value);
    }

    @Override
    public final void endAdUnitExposure(String appId) {
        MeasurementClient svc = this.service;
        svc.getClass();
        svc.post(() -> svc.endAdUnitExposure(appId));
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String packageName, String key) {
        return service.getConditionalUserProperties(packageName, key);
    }

    @Override
    public final Map<String, Object> getUserProperties(String packageName, String key, boolean includeInternal) {
        return service.getUserProperties(packageName, key, includeInternal);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        MeasurementClient svc = this.service;
        svc.getClass();
        svc.post(() -> svc.setConditionalUserProperty(bundle));
    }

    @Override
    public final void logEventInternal(String packageName, String param, Bundle bundle) {
        MeasurementClient svc = this.service;
        svc.getClass();
        // The API method takes no flag. The fourth argument passed to the client's logEvent is
        // fixed at true.
        svc.post(() -> svc.logEvent(packageName, param, bundle, true));
    }

    @Override
    public final void clearConditionalUserProperty(String key, String event, Bundle bundle) {
        MeasurementClient svc = this.service;
        svc.getClass();
        svc.post(() -> svc.clearConditionalUserProperty(key, event, bundle));
    }
}
