/*
 * Wraps a (Boolean, String) callback so that InterstitialAdManager's retry load can pass it on,
 * forwarding each invocation unchanged to the wrapped function.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadCallback extends Lambda implements Function2 {
    public final Function2<Boolean, String, Unit> callback;

    public LoadCallback(Function2<? super Boolean, ? super String, Unit> callback) {
        super(2);
        // Unchecked cast; invoke only ever hands the wrapped function a Boolean and a String.
        this.callback = (Function2<Boolean, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object loadedValue, Object messageValue) {
        // A null or non-Boolean first argument fails here before the wrapped callback runs.
        boolean loaded = ((Boolean) loadedValue).booleanValue();
        String message = (String) messageValue;
        callback.invoke(loaded, message);
        return Unit.INSTANCE;
    }
}
