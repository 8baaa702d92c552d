package analytics.crashlytics;

import app.jalrinia.kb_2;

import app.coroutines.m0_2;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Sends an _ae event and blocks until Analytics reports it back through c, or until the wait times
 * out.
 */
public final class CrashlyticsAnalyticsListener implements b_2, a_2 {
    public CountDownLatch latch;
    public final Object lock = new Object();
    public final kb_2 analytics;
    public final TimeUnit timeout;

    public CrashlyticsAnalyticsListener(kb_2 analytics, TimeUnit timeout) {
        this.analytics = analytics;
        this.timeout = timeout;
    }

    @Override
    public final void a(Bundle bundle) {
        // The lock allows only one pending wait at a time, so latch always belongs to the current
        // event.
        synchronized (this.lock) {
            m0_2 logger = m0_2.v;
            logger.s("Logging event _ae to Firebase Analytics with params " + bundle);
            // The latch is created before analytics.a, so a callback that arrives during that call
            // is still counted.
            this.latch = new CountDownLatch(1);
            this.analytics.a(bundle);
            logger.s("Awaiting app exception callback from Analytics...");

            try {
                // Waits 500 units of timeout, for example 500 ms with MILLISECONDS. On a timeout
                // or an interrupt it carries on.
                if (this.latch.await(500L, this.timeout)) {
                    logger.s("App exception callback received from Analytics listener.");
                } else {
                    logger.t("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }

            this.latch = null;
        }
    }

    @Override
    public final void c(Bundle bundle, String field_type) {
        // Read once into a local because a can null the field at any time. Null means nothing is
        // waiting.
        CountDownLatch cdl = this.latch;
        if (cdl == null) return;

        if ("_ae".equals(field_type)) cdl.countDown();
    }
}
