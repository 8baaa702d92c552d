/*
 * Declares callbacks for a connection being established or suspended.
 */
package gms.telemetry;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
