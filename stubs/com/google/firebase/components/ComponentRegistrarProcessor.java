// Stand-in for Firebase components (firebase-components, not served here): turns a registrar into
// the components that are registered.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
