package gms.telemetry;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

import common.ApiRequest;
import common.ConfigHolder;
import common.RequestOptions;
import common.TelemetryEvent;
import common.ThrottleConfig;
import common.ThrottlePolicy;

import errors.ErrorResult;

import m8.Request;
import m8.d_2;

import q7.ApiClient;
import q7.b_2;

import gms.telemetry.a_2;

/**
 * Completion callback for a request: builds a TelemetryEvent and posts it to the client's handler,
 * or drops it on any early return.
 */
public final class TelemetryCallback<T> implements d_2<T> {
    public final ClientManager client;
    public final a_2<?> apiKey;
    public final long durationMs;
    public final long startElapsedMs;
    public final int requestCode;

    /**
     * Returns the policy only if it is enabled, statusCode passes its code filter and the entry is
     * under its hourly cap; null means drop.
     */
    public static ThrottlePolicy resolveThrottle(ClientEntry<?> entry, ApiRequest<?> request, int statusCode) {
        RequestOptions opts = request.options;
        ThrottlePolicy throttle = opts == null ? null : opts.throttlePolicy;
        if (throttle == null || !throttle.enabled) {
            return null;
        }
        // allowedCodes wins; blockedCodes is checked only when allowedCodes is null.
        if (throttle.allowedCodes != null) {
            boolean match = false;
            for (int code : throttle.allowedCodes) {
                if (code == statusCode) {
                    match = true;
                    break;
                }
            }
            if (!match) {
                return null;
            }
        } else if (throttle.blockedCodes != null) {
            boolean match = false;
            for (int code : throttle.blockedCodes) {
                if (code == statusCode) {
                    match = true;
                    break;
                }
            }
            if (match) {
                return null;
            }
        }
        // Strict check: at callCount equal to maxPerHour the event is dropped.
        if (entry.callCount < throttle.maxPerHour) {
            return throttle;
        }
        return null;
    }

    public TelemetryCallback(ClientManager client, int requestCode, a_2<?> apiKey, long durationMs, long startElapsedMs) {
        this.client = client;
        this.requestCode = requestCode;
        this.apiKey = apiKey;
        this.durationMs = durationMs;
        this.startElapsedMs = startElapsedMs;
    }

    @Override
    public final void i(Request<T> task) {
        int statusCode;
        int n;
        if (!this.client.isActive()) return;
        ThrottleConfig config = ConfigHolder.getInstance().config;
        // A missing config does not drop the event; the defaults below apply.
        if (config != null && !config.enabled) {
            return;
        }
        ClientManager client = this.client;
        a_2<?> apiKey = this.apiKey;
        ClientEntry<?> entry = (ClientEntry<?>) client.clients.get(apiKey);
        if (entry == null) {
            return;
        }
        ApiClient.Connection raw = entry.connection;
        if (!(raw instanceof ApiRequest)) {
            return;
        }
        ApiRequest<?> apiRequest = (ApiRequest<?>) raw;
        // Timings are only ever reported for a positive duration.
        boolean shouldReportPerf = this.durationMs > 0;
        int endpointId = apiRequest.endpointId;
        int sampleRate = 5000;
        int maxPerHour = 100;
        int maxCountPerInterval = 0;
        if (config != null) {
            shouldReportPerf &= config.reportTimings;
            sampleRate = config.sampleRate;
            maxPerHour = config.maxPerHour;
            maxCountPerInterval = config.maxCountPerInterval;
            boolean hasSdkCaller = apiRequest.options != null;
            // For requests with options that are not internal, a policy is required; it overrides
            // the timing flag and hourly cap but not sample rate or interval count.
            if (hasSdkCaller && !apiRequest.isInternal()) {
                ThrottlePolicy policy = resolveThrottle(entry, apiRequest, requestCode);
                if (policy == null) {
                    return;
                }
                shouldReportPerf = policy.reportTimings && this.durationMs > 0;
                maxPerHour = policy.maxPerHour;
            }
        }
        client = this.client;
        // Success gives 0/0, cancel 100/-1, other failures 101/-1 unless a b_2 carries a Status
        // with its own code and resolution code.
        if (task.succeeded()) {
            statusCode = 0;
            n = 0;
        } else if (task.cancelled()) {
            statusCode = 100;
            n = -1;
        } else {
            Exception exception = task.getError();
            statusCode = 101;
            n = -1;
            if (exception instanceof b_2) {
                Status gmsStatus = ((b_2) exception).t;
                statusCode = gmsStatus.u;
                ErrorResult resolution = gmsStatus.x;
                n = resolution == null ? -1 : resolution.code;
            }
        }
        long perfTimestampMs;
        long perfDurationMs;
        int endpointLatencyMs;
        if (shouldReportPerf) {
            perfDurationMs = this.durationMs;
            perfTimestampMs = System.currentTimeMillis();
            // Latency uses the monotonic clock, so wall-clock changes do not skew it; the
            // timestamp uses wall time.
            endpointLatencyMs = (int) (SystemClock.elapsedRealtime() - this.startElapsedMs);
        } else {
            perfTimestampMs = 0L;
            perfDurationMs = 0L;
            // Without timings, zero times and -1 latency are sent.
            endpointLatencyMs = -1;
        }
        TelemetryEvent event = new TelemetryEvent(this.requestCode, statusCode, n,
                perfDurationMs, perfTimestampMs, null, null, endpointId, endpointLatencyMs);
        TelemetryRecord gate = new TelemetryRecord(event, maxCountPerInterval, sampleRate, maxPerHour);
        Handler h = client.handler;
        // Message 18 queues the record for the client's handler thread instead of handling it on
        // the caller's.
        h.sendMessage(h.obtainMessage(18, gate));
    }
}
