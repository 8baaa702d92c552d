/*
 * Wraps another component so that each call to create runs inside an Android trace section named
 * traceName. It then returns whatever the wrapped component's factory creates.
 */
package tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracingComponent implements ComponentFactory {
    public final String traceName;
    public final Component delegate;

    public TracingComponent(String traceName, Component delegate) {
        this.traceName = traceName;
        this.delegate = delegate;
    }

    @Override
    public final Object create(ComponentContainer container) {
        String name = this.traceName;
        Component component = this.delegate;

        // The section opened by beginSection is closed in finally, so it ends even when the
        // delegate factory throws.
        try {
            Trace.beginSection(name);
            return component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }
}
