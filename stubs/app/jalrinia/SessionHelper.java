package app.jalrinia;

import android.content.Context;

/**
 * Stand-in for a StarrySky helper that the shrunk build renamed (its true name is lost): the
 * player keeps one per application, built on the application context. No job calls into it.
 */
public final class SessionHelper {
    public final Context context;

    public SessionHelper(Context context) {
        this.context = context;
    }
}
