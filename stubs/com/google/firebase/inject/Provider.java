// Stand-in for Firebase components' lazy provider (firebase-components, not served here).
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
