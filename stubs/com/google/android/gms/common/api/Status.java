// Stand-in for Play services basement (not served here): the status of a call, with the connection
// failure behind it if any.
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public final class Status {
    private final int statusCode;
    private final ConnectionResult connectionResult;

    public Status(int statusCode, ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.connectionResult = connectionResult;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }
}
