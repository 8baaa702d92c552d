// Stand-in for the record that Play services' API manager queues for telemetry (play-services-basement,
// not served here; the SDK obfuscates its name): a call and the batch limits it is logged under.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.internal.MethodInvocation;

public final class TelemetryRecord {
    public final MethodInvocation invocation;
    public final int version;
    public final long batchPeriodMillis;
    public final int maxMethodInvocationsInBatch;

    public TelemetryRecord(MethodInvocation invocation, int version, long batchPeriodMillis, int maxMethodInvocationsInBatch) {
        this.invocation = invocation;
        this.version = version;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
    }
}
