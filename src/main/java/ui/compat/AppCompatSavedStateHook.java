/*
 * When the host's context becomes available, this calls the AppCompat delegate's
 * invalidateOptionsMenu, consumes any restored state stored under "androidx:appcompat", and then
 * calls the delegate's onStop, in that order.
 */
package ui.compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public final class AppCompatSavedStateHook implements OnContextAvailableListener {

    public final AppCompatActivity host;

    public AppCompatSavedStateHook(AppCompatActivity delegateHost) {
        this.host = delegateHost;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AppCompatDelegate delegate = host.getDelegate();
        delegate.invalidateOptionsMenu();
        // Consuming removes the entry from the registry, so a later call for the same key returns
        // null.
        host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.onStop();
    }
}
