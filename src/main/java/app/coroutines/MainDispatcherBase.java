package app.coroutines;

import app.coroutine.context.MainDispatchers;

import scheduling.Dispatcher;

public abstract class MainDispatcherBase extends CoroutineDispatcher {
    /**
     * Variant that runs inline when already on the main thread; may throw
     * UnsupportedOperationException.
     */
    public abstract MainDispatcherBase immediate();

    @Override
    public String toString() {
        Dispatcher io = IoDispatchers.io;
        MainDispatcherBase main = MainDispatchers.dispatcher;
        String stringRepresentation;
        if (this == main) {
            stringRepresentation = "Dispatchers.Main";
        } else {
            MainDispatcherBase immediate = null;
            try {
                // Without an immediate variant, this dispatcher can only match the main dispatcher
                // itself.
                immediate = main.immediate();
            } catch (UnsupportedOperationException e) {
                // no immediate variant available
            }
            if (this == immediate) {
                stringRepresentation = "Dispatchers.Main.immediate";
            } else {
                stringRepresentation = null;
            }
        }

        // Other dispatchers print as class name plus hex address, for example
        // "HandlerContext@1f2e3d".
        return stringRepresentation == null ? getClass().getSimpleName() + "@" + DebugStrings.hexAddress(this) : stringRepresentation;
    }
}
