/*
 * Provides one Handler bound to the main looper and a helper that runs work on the main thread.
 */
package app.prefs;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public final class MainThreadHandler extends Handler {
    public static final MainThreadHandler mainHandler;

    static {
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(mainLooper, "getMainLooper()");
        mainHandler = new MainThreadHandler(mainLooper);
    }

    public MainThreadHandler(Looper looper) {
        super(looper);
    }

    // Runs the task directly when already on the main thread, otherwise posts it there.
    public static void runOnMain(Runnable runnable) {
        // A thread without a looper has a null myLooper(), so it takes the post branch; a posted
        // task runs later, after runOnMain has returned.
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

}
