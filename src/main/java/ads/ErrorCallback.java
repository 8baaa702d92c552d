/*
 * Adapts an AdEventListener to the Kotlin (Boolean, String) callback that AppOpenAd.loadAd
 * expects, sending every result, success or failure, to onAdError with the message first.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallback extends Lambda implements Function2 {
        public final AdEventListener listener;

        public ErrorCallback(AdEventListener listener) {
            // Arity two, matching Function2 for Kotlin callers.
            super(2);
            this.listener = listener;
        }

        @Override
        public final Object invoke(Object loadedValue, Object errorValue) {
            // A null first argument throws NullPointerException when it is unboxed.
            boolean loaded = ((Boolean) loadedValue).booleanValue();
            String error = (String) errorValue;
            listener.onAdError(error, loaded);
            return Unit.INSTANCE;
        }
}
