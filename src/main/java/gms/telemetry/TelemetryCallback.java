/*
 * Turns a finished Google Play services task into a MethodInvocation event and posts it, wrapped
 * in a TelemetryRecord, to the GoogleApiManager's handler. onComplete first checks the manager's
 * and the root telemetry settings and looks up the client entry for the stored ApiKey. For a
 * client with connection info that is not mid-connect, it asks resolveThrottle for a
 * per-connection policy that can veto the event. Status codes come from the task outcome, and
 * timing comes from the stored duration and start time.
 */
package gms.telemetry;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.GoogleApiManager.ClientEntry;
import com.google.android.gms.common.api.internal.TelemetryRecord;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionInfo;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion callback for a request: builds a MethodInvocation and posts it to the client's handler,
 * or drops it on any early return.
 */
public final class TelemetryCallback<T> implements OnCompleteListener<T> {
    public final GoogleApiManager client;
    public final ApiKey<?> apiKey;
    /**
     * Must be positive for timing data to be reported at all.
     */
    public final long durationMs;
    /**
     * Baseline on the SystemClock.elapsedRealtime scale, so latency survives wall-clock changes.
     */
    public final long startElapsedMs;
    /**
     * Written as the event's method key and also matched against the connection's allow and
     * disallow lists.
     */
    public final int requestCode;

    /**
     * Returns the connection's telemetry configuration only when method-invocation telemetry is on
     * for it, the third argument passes the lists and the entry's logged count is below the
     * maximum. Any other case returns null, which makes onComplete drop the event. onComplete
     * passes its request code as the third argument.
     */
    public static ConnectionTelemetryConfiguration resolveThrottle(ClientEntry<?> entry, BaseGmsClient<?> request, int statusCode) {
        ConnectionInfo opts = request.getConnectionInfo();
        ConnectionTelemetryConfiguration throttle = opts == null ? null : opts.getTelemetryConfiguration();
        if (throttle == null || !throttle.getMethodInvocationTelemetryEnabled()) {
            return null;
        }
        // The allowlist wins; the disallowlist is checked only when the allowlist is null.
        if (throttle.getMethodInvocationMethodKeyAllowlist() != null) {
            boolean match = false;
            for (int code : throttle.getMethodInvocationMethodKeyAllowlist()) {
                if (code == statusCode) {
                    match = true;
                    break;
                }
            }
            if (!match) {
                return null;
            }
        } else if (throttle.getMethodInvocationMethodKeyDisallowlist() != null) {
            boolean match = false;
            for (int code : throttle.getMethodInvocationMethodKeyDisallowlist()) {
                if (code == statusCode) {
                    match = true;
                    break;
                }
            }
            if (match) {
                return null;
            }
        }
        // Strict check: at a logged count equal to the maximum the event is dropped.
        if (entry.loggedCallCount < throttle.getMaxMethodInvocationsLogged()) {
            return throttle;
        }
        return null;
    }

    public TelemetryCallback(GoogleApiManager client, int requestCode, ApiKey<?> apiKey, long durationMs, long startElapsedMs) {
        this.client = client;
        this.requestCode = requestCode;
        this.apiKey = apiKey;
        this.durationMs = durationMs;
        this.startElapsedMs = startElapsedMs;
    }

    @Override
    public final void onComplete(Task<T> task) {
        int statusCode;
        int connectionResultCode;
        if (!this.client.isTelemetryEnabled()) return;
        RootTelemetryConfiguration config = RootTelemetryConfigManager.getInstance().getConfig();
        // A missing root configuration does not block the event; the defaults below are used
        // instead.
        if (config != null && !config.isMethodInvocationTelemetryEnabled()) {
            return;
        }
        GoogleApiManager client = this.client;
        ApiKey<?> apiKey = this.apiKey;
        ClientEntry<?> entry = (ClientEntry<?>) client.getClientEntry(apiKey);
        if (entry == null) {
            return;
        }
        Api.Client raw = entry.client;
        if (!(raw instanceof BaseGmsClient)) {
            return;
        }
        BaseGmsClient<?> gmsClient = (BaseGmsClient<?>) raw;
        boolean shouldReportPerf = this.durationMs > 0;
        int endpointId = gmsClient.getGCoreServiceId();
        // Without a root configuration these stand: 5000 as the batch period, 100 as the batch
        // limit and 0 as the version, all handed to TelemetryRecord.
        int sampleRate = 5000;
        int maxPerHour = 100;
        int maxCountPerInterval = 0;
        if (config != null) {
            shouldReportPerf &= config.getMethodTimingTelemetryEnabled();
            sampleRate = config.getBatchPeriodMillis();
            maxPerHour = config.getMaxMethodInvocationsInBatch();
            maxCountPerInterval = config.getVersion();
            boolean hasSdkCaller = gmsClient.getConnectionInfo() != null;
            // The per-connection policy is consulted only for a client with connection info that
            // is not mid-connect; otherwise the root values stand.
            if (hasSdkCaller && !gmsClient.isConnecting()) {
                ConnectionTelemetryConfiguration policy = resolveThrottle(entry, gmsClient, requestCode);
                if (policy == null) {
                    return;
                }
                // This replaces the root timing flag rather than combining with it.
                shouldReportPerf = policy.getMethodTimingTelemetryEnabled() && this.durationMs > 0;
                maxPerHour = policy.getMaxMethodInvocationsLogged();
            }
        }
        client = this.client;
        // Success gives 0/0, cancel 100/-1, other failures 101/-1 unless an ApiException carries a Status
        // with its own code and resolution code.
        if (task.isSuccessful()) {
            statusCode = 0;
            connectionResultCode = 0;
        } else if (task.isCanceled()) {
            statusCode = 100;
            connectionResultCode = -1;
        } else {
            Exception exception = task.getException();
            statusCode = 101;
            connectionResultCode = -1;
            // Example: an ApiException whose Status has code 7 and no ConnectionResult yields 7
            // and -1.
            if (exception instanceof ApiException) {
                Status gmsStatus = ((ApiException) exception).getStatus();
                statusCode = gmsStatus.getStatusCode();
                ConnectionResult resolution = gmsStatus.getConnectionResult();
                connectionResultCode = resolution == null ? -1 : resolution.getErrorCode();
            }
        }
        long perfTimestampMs;
        long perfDurationMs;
        int endpointLatencyMs;
        if (shouldReportPerf) {
            perfDurationMs = this.durationMs;
            perfTimestampMs = System.currentTimeMillis();
            // Time since the callback's start, truncated to int.
            endpointLatencyMs = (int) (SystemClock.elapsedRealtime() - this.startElapsedMs);
        } else {
            perfTimestampMs = 0L;
            perfDurationMs = 0L;
            // Zero timestamps and a latency of -1 mark an event that carries no timing data.
            endpointLatencyMs = -1;
        }
        MethodInvocation event = new MethodInvocation(this.requestCode, statusCode, connectionResultCode,
                perfDurationMs, perfTimestampMs, null, null, endpointId, endpointLatencyMs);
        TelemetryRecord record = new TelemetryRecord(event, maxCountPerInterval, sampleRate, maxPerHour);
        Handler handler = client.handler;
        // Message 18 hands the record to the manager's handler thread instead of processing it on
        // the completing thread.
        handler.sendMessage(handler.obtainMessage(18, record));
    }
}
