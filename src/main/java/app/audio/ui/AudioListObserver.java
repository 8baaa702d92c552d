/*
 * Observer whose onChanged ignores every value it receives.
 */
package app.audio.ui;

import androidx.lifecycle.Observer;
public final class AudioListObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        // Intentionally empty.
    }
}
