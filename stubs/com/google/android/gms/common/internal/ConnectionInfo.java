// Stand-in for the connection info of a Play services client (play-services-basement, not served
// here; the SDK obfuscates its name): the telemetry settings the service gave the connection.
package com.google.android.gms.common.internal;

public final class ConnectionInfo {
    private final ConnectionTelemetryConfiguration telemetryConfiguration;

    public ConnectionInfo(ConnectionTelemetryConfiguration telemetryConfiguration) {
        this.telemetryConfiguration = telemetryConfiguration;
    }

    public ConnectionTelemetryConfiguration getTelemetryConfiguration() {
        return telemetryConfiguration;
    }
}
