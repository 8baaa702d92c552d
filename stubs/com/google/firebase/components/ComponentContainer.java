// Stand-in for Firebase components (firebase-components, not served here): what a factory reads
// its dependencies from.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Qualified<T> type);
}
