// Stand-in for Play services basement (not served here): the key an API's client is kept under.
package com.google.android.gms.common.api.internal;

public final class ApiKey<O> {
    private final String name;

    public ApiKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApiKey && ((ApiKey<?>) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
