/*
 * Holds a CallbackSource.CallbackBuilder in a final field typed as CallbackSource.
 */
package util.thread;

import callbacks.CallbackSource;

public final class CallbackWrapper {
    public final CallbackSource callback;

    public CallbackWrapper(CallbackSource.CallbackBuilder callbackBuilder) {
        this.callback = callbackBuilder;
    }
}
