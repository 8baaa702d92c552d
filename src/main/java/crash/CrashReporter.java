/*
 * Records each object passed to report once reporting is switched on, so isReported can later flag
 * it. When automatic app-event logging is also enabled, the throwable goes to the exception
 * analyzer and is saved as crash-shield instrument data.
 */
package crash;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CrashReporter {
    public static boolean enabled = false;
    /**
     * Weak keys let a recorded object be garbage-collected, after which isReported no longer sees
     * it.
     */
    public static final Set<Object> reportedObjects = Collections.newSetFromMap(new WeakHashMap());

    public static final void report(Object target, Throwable e) {
        Intrinsics.checkNotNullParameter(target, "o");
        // While disabled nothing is recorded, so isReported answers false.
        if (!enabled) {
            return;
        }
        reportedObjects.add(target);
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(e);
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save();
        }
    }

    public static final boolean isReported(Object target) {
        Intrinsics.checkNotNullParameter(target, "o");
        return reportedObjects.contains(target);
    }
}
