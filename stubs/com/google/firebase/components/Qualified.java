// Stand-in for Firebase components (firebase-components, not served here): the key a dependency
// is asked for by.
package com.google.firebase.components;

public final class Qualified<T> {
    public final Class<T> type;

    private Qualified(Class<T> type) {
        this.type = type;
    }

    public static <T> Qualified<T> unqualified(Class<T> type) {
        return new Qualified<>(type);
    }
}
