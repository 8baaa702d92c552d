/*
 * Saved-state provider for the host activity that returns a new empty Bundle on every call.
 * Nothing from the host or its delegate is written into it.
 */
package ui.compat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {

    public final AppCompatActivity host;

    public SavedStateSaver(AppCompatActivity delegateHost) {
        this.host = delegateHost;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        this.host.getDelegate().getClass();
        return bundle;
    }
}
