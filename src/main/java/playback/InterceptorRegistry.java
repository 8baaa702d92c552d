/*
 * Holds a mutable, untyped list of interceptors, created empty with each registry.
 */
package playback;

import java.util.ArrayList;

public final class InterceptorRegistry {
    public ArrayList interceptors = new ArrayList();
}
