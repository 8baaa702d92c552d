/*
 * Gives main dispatchers a readable toString. It uses the shared main dispatcher's name, or its
 * immediate variant's name, when this object is that dispatcher; otherwise it prints the class
 * name with an identity hash.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MainDispatcherBase extends MainCoroutineDispatcher {
    @Override
    public abstract MainDispatcherBase getImmediate();

    @Override
    public String toString() {
        CoroutineDispatcher io = Dispatchers.getIO();
        MainCoroutineDispatcher main = Dispatchers.getMain();
        String stringRepresentation;
        if (this == main) {
            stringRepresentation = "Dispatchers.Main";
        } else {
            // If getImmediate throws, immediate stays null, so this object cannot match it below.
            MainCoroutineDispatcher immediate = null;
            try {
                immediate = main.getImmediate();
            } catch (UnsupportedOperationException e) {
                // no immediate variant available
            }
            if (this == immediate) {
                stringRepresentation = "Dispatchers.Main.immediate";
            } else {
                stringRepresentation = null;
            }
        }

        // Example: an unmatched instance of a class named Handler prints as Handler@ followed by
        // its identity hash code in hex.
        return stringRepresentation == null ? getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this)) : stringRepresentation;
    }
}
