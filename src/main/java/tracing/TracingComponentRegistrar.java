/*
 * Takes a registrar's components and returns a new list in the same order. Each component that has
 * a name gets its factory replaced by a TracingComponent wrapper, so creating it is traced under
 * that name.
 */
package tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentRegistrar implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList traceComponentList = new ArrayList<>();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String traceName = component.getName();
            // A component whose name is null is added unchanged and is not traced.
            if (traceName != null) {
                // The original component is the delegate, so the wrapper calls its old factory rather
                // than itself.
                TracingComponent tracedContainer = new TracingComponent(traceName, component);
                component = component.withFactory(tracedContainer);
            }

            traceComponentList.add(component);
        }
        // The caller receives this new list; whether the registrar's own list changes depends only
        // on getComponents and withFactory.
        return traceComponentList;
    }
}
