// Stand-in for Play services' API manager (play-services-basement, not served here): the clients by
// API key, each with its connection and count of logged calls, and the handler that telemetry
// records are queued on. Without Play services, telemetry is off.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GoogleApiManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<ApiKey<?>, ClientEntry<?>> clients = new ConcurrentHashMap<>();

    public boolean isTelemetryEnabled() {
        return false;
    }

    public ClientEntry<?> getClientEntry(ApiKey<?> key) {
        return clients.get(key);
    }

    public static final class ClientEntry<O> {
        public final Api.Client client;
        public int loggedCallCount;

        public ClientEntry(Api.Client client) {
            this.client = client;
        }
    }
}
