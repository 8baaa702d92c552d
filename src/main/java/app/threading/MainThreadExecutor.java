/*
 * Posts each Runnable to a Handler on the main Looper, so tasks run later on the main thread in
 * the order they were posted. INSTANCE is the single executor.
 */
package app.threading;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Runs every task on the main looper.
public enum MainThreadExecutor implements Executor {
    INSTANCE;

    /**
     * Created once when the enum class initializes, and shared by every execute call.
     */
    @SuppressLint("ThreadPoolCreation")
    public static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
