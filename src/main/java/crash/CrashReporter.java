package crash;

import app.jalrinia.ErrorHandler;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import reports.CrashReport;

import sdk.DebugFlags;
import sdk.Logger;

import se.h_2;

public final class CrashReporter {
    public static boolean enabled = false;
    /**
     * Weak keys let reported objects still be garbage collected; the set never keeps them alive.
     */
    public static final Set<Object> reportedObjects = Collections.newSetFromMap(new WeakHashMap());

    public static final void report(Object o_obj, Throwable e) {
        h_2.f("o", o_obj);
        // While disabled nothing is recorded, so isReported stays false for these objects.
        if (!enabled) {
            return;
        }
        reportedObjects.add(o_obj);
        Logger logger = Logger.INSTANCE;
        // The object counts as reported even with debug flags off; handling and saving happen only
        // with them on.
        if (DebugFlags.isEnabled()) {
            ErrorHandler.handle(e);
            new CrashReport(e, CrashReport.CrashType.CrashShield).save();
        }
    }

    public static final boolean isReported(Object o_obj) {
        h_2.f("o", o_obj);
        return reportedObjects.contains(o_obj);
    }
}
