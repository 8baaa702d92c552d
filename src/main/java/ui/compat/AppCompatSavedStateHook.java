package ui.compat;

import activityhooks.OnCreateCallback;

public final class AppCompatSavedStateHook implements OnCreateCallback {

    public final DelegateHost host;

    public AppCompatSavedStateHook(DelegateHost delegateHost) {
        this.host = delegateHost;
    }

    @Override
    public final void onCreate() {
        // Order: invalidate the menu, consume the state restored under "androidx:appcompat", then
        // stop the same delegate. Consuming removes that state, so a second call gets null.
        WindowDelegate delegate = host.getDelegate();
        delegate.invalidateOptionsMenu();
        host.savedStateController.registry.consumeRestoredStateForKey("androidx:appcompat");
        delegate.onStop();
    }
}
