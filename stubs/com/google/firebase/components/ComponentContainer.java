// Stand-in for Firebase components (firebase-components, not served here): what a factory reads
// its dependencies from.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
