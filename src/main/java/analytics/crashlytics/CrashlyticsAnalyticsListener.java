package analytics.crashlytics;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;

/**
 * Sends an _ae event and blocks until Analytics reports it back through onEvent, or until the wait times
 * out.
 */
public final class CrashlyticsAnalyticsListener implements AnalyticsEventReceiver, AnalyticsEventLogger {
    public CountDownLatch latch;
    public final Object lock = new Object();
    public final CrashlyticsOriginAnalyticsEventLogger analytics;
    public final TimeUnit timeout;

    public CrashlyticsAnalyticsListener(CrashlyticsOriginAnalyticsEventLogger analytics, TimeUnit timeout) {
        this.analytics = analytics;
        this.timeout = timeout;
    }

    @Override
    public final void logEvent(String name, Bundle bundle) {
        // The lock allows only one pending wait at a time, so latch always belongs to the current
        // event.
        synchronized (this.lock) {
            Logger logger = Logger.getLogger();
            logger.v("Logging event _ae to Firebase Analytics with params " + bundle);
            // The latch is created before analytics.logEvent, so a callback that arrives during that call
            // is still counted.
            this.latch = new CountDownLatch(1);
            this.analytics.logEvent("_ae", bundle);
            logger.v("Awaiting app exception callback from Analytics...");

            try {
                // Waits 500 units of timeout, for example 500 ms with MILLISECONDS. On a timeout
                // or an interrupt it carries on.
                if (this.latch.await(500L, this.timeout)) {
                    logger.v("App exception callback received from Analytics listener.");
                } else {
                    logger.w("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }

            this.latch = null;
        }
    }

    @Override
    public final void onEvent(String name, Bundle bundle) {
        // Read once into a local because logEvent can null the field at any time. Null means nothing is
        // waiting.
        CountDownLatch pendingLatch = this.latch;
        if (pendingLatch == null) return;

        if ("_ae".equals(name)) pendingLatch.countDown();
    }
}
