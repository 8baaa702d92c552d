// Stand-in for Play services basement (not served here): a client bound to a Play services
// service, with what the telemetry reads of it.
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient<T> {
    private ConnectionInfo connectionInfo;

    public ConnectionInfo getConnectionInfo() {
        return connectionInfo;
    }

    public abstract boolean isConnecting();

    public abstract int getGCoreServiceId();
}
