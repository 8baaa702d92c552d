package tracing;

import com.google.firebase.components.ComponentRegistrar;

import da.f;

import java.util.ArrayList;
import java.util.List;

/**
 * Components with a trace name are rebuilt so creation runs inside a trace section. Others pass
 * through unchanged, in their original order.
 */
public final class TracingComponentRegistrar implements f {
    @Override
    public final List<da.b_2<?>> a(ComponentRegistrar componentRegistrar) {
        ArrayList traceComponentList = new ArrayList<>();
        for (da.b_2<?> component : componentRegistrar.getComponents()) {
            String traceName = component.a;
            if (traceName != null) {
                // The original component is the delegate, so the wrapper calls its old f rather
                // than itself.
                TracingComponent tracedContainer = new TracingComponent(traceName, component);
                component = new da.b_2<>(traceName, component.b, component.c, component.d, component.e, tracedContainer, component.g);
            }

            traceComponentList.add(component);
        }
        return traceComponentList;
    }
}
