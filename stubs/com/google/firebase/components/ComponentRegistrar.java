// Stand-in for Firebase components (firebase-components, not served here).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
