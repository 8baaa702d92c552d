// Stand-in for the measurement client's result receiver (play-services-measurement-sdk-api, not
// served here; the SDK obfuscates its name): a task puts one result, a reader waits for it up to a
// limit.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class MeasurementResultReceiver {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile String result;

    public void send(String value) {
        result = value;
        done.countDown();
    }

    // The result, or null when none came within timeoutMs.
    public String getString(long timeoutMs) {
        try {
            done.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
