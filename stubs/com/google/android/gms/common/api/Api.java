// Stand-in for Play services basement (not served here): an API and its client connection.
package com.google.android.gms.common.api;

public final class Api {
    private Api() {
    }

    public interface Client {
    }
}
