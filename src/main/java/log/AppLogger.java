package log;

import android.util.Log;

/**
 * The app's debug log: one line per call, the messages joined by spaces.
 */
public final class AppLogger {
    public static void log(String tag, Object... messages) {
        StringBuilder line = new StringBuilder();
        for (Object message : messages) {
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(message);
        }
        Log.d(tag, line.toString());
    }
}
