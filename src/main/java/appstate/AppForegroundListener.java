package appstate;

/**
 * Told by LifecycleManager each time the app's process comes to the foreground.
 */
public interface AppForegroundListener {
    void onAppForeground();
}
