// Stand-in for Play services basement (not served here): holds the telemetry settings that Play
// services sent; none come here, so the config stays null.
package com.google.android.gms.common.internal;

public final class RootTelemetryConfigManager {
    private static final RootTelemetryConfigManager INSTANCE = new RootTelemetryConfigManager();

    private RootTelemetryConfiguration config;

    public static RootTelemetryConfigManager getInstance() {
        return INSTANCE;
    }

    public RootTelemetryConfiguration getConfig() {
        return config;
    }
}
