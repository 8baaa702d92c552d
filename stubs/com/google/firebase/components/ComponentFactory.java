// Stand-in for Firebase components (firebase-components, not served here).
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
