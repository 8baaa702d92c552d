package app.core;

import android.content.ContextWrapper;

/**
 * Holds the application, which App sets at start, for the actions that share the app's link.
 */
public final class PlayerHolder {
    public static final PlayerHolder INSTANCE = new PlayerHolder();
    public static ContextWrapper context;

    public ContextWrapper get() {
        return context;
    }
}
