// Stand-in for the measurement SDK's flag tables (internals of play-services-measurement, whose
// names the SDK obfuscates): the flag list and a flag read through its supplier. No flag server
// runs here, so a flag keeps its default, 0.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementFlags {
    public interface ValueSupplier<V> {
        V get();
    }

    public static final List<ValueSupplier<?>> ALL = new ArrayList<>();
    public static final ValueSupplier<MeasurementFlags> SUPPLIER = MeasurementFlags::new;

    public long longValue() {
        return 0L;
    }
}
