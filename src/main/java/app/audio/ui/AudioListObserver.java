package app.audio.ui;

/**
 * Values delivered to this observer are ignored.
 */
public final class AudioListObserver implements androidx.lifecycle.t_2 {
    @Override
    public final void a(Object obj) {
        // Intentionally empty.
    }
}
