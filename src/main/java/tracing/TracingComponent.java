package tracing;

import android.os.Trace;

import da.e_2;
import da.w_2;

public final class TracingComponent implements e_2 {
    public final String traceName;
    public final da.b_2 delegate;

    public TracingComponent(String traceName, da.b_2 delegate) {
        this.traceName = traceName;
        this.delegate = delegate;
    }

    @Override
    public final Object b(w_2 container) {
        String name = this.traceName;
        da.b_2 component = this.delegate;

        // The finally ends the section even when the factory throws, which keeps begin and end
        // paired on this thread.
        try {
            Trace.beginSection(name);
            return component.f.b(container);
        } finally {
            Trace.endSection();
        }
    }
}
