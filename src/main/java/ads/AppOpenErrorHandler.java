package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Same forwarding as ErrorCallback, but built from an AdEventListener. Arguments other
 * than a Boolean followed by a String throw ClassCastException.
 */
public final class AppOpenErrorHandler extends Lambda implements Function2 {
        public final AdEventListener listener;
        public AppOpenErrorHandler(AdEventListener listener) {
            super(2);
            this.listener = listener;
        }
        @Override
        public final Object invoke(Object loadedValue, Object errorValue) {
            boolean loaded = ((Boolean) loadedValue).booleanValue();
            String error = (String) errorValue;
            listener.onAdError(error, loaded);
            return Unit.INSTANCE;
        }
}
