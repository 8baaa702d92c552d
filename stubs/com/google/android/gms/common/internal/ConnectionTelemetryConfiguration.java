// Stand-in for Play services basement (not served here): what a connection may log of its calls.
package com.google.android.gms.common.internal;

/**
 * In this stub a plain holder, not Parcelable as in Play services; both arrays are stored and
 * returned as passed.
 */
public final class ConnectionTelemetryConfiguration {
    private final boolean methodInvocationTelemetryEnabled;
    private final boolean methodTimingTelemetryEnabled;
    private final int[] methodKeyAllowlist;
    private final int[] methodKeyDisallowlist;
    private final int maxMethodInvocationsLogged;

    public ConnectionTelemetryConfiguration(boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled,
                                            int[] methodKeyAllowlist, int[] methodKeyDisallowlist, int maxMethodInvocationsLogged) {
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.methodKeyAllowlist = methodKeyAllowlist;
        this.methodKeyDisallowlist = methodKeyDisallowlist;
        this.maxMethodInvocationsLogged = maxMethodInvocationsLogged;
    }

    public boolean getMethodInvocationTelemetryEnabled() {
        return methodInvocationTelemetryEnabled;
    }

    public boolean getMethodTimingTelemetryEnabled() {
        return methodTimingTelemetryEnabled;
    }

    public int[] getMethodInvocationMethodKeyAllowlist() {
        return methodKeyAllowlist;
    }

    public int[] getMethodInvocationMethodKeyDisallowlist() {
        return methodKeyDisallowlist;
    }

    public int getMaxMethodInvocationsLogged() {
        return maxMethodInvocationsLogged;
    }
}
