/*
 * Coroutine exception handler that acts only below API 28 (Android P), where it forwards each
 * exception to the handler returned by Thread's getUncaughtExceptionPreHandler, found by
 * reflection. The lookup result is cached in _preHandler, so later calls skip the reflection. On
 * API 28 and above the handler does nothing with the exception.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler that, below API level 28, passes exceptions to the thread's
 * uncaught-exception pre-handler looked up by reflection.
 */
public final class SafeUncaughtExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SafeUncaughtExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    /**
     * volatile, so a result cached by one thread is seen by others; two threads may both do the
     * lookup, but both store the same result.
     */
    private volatile Object _preHandler = this; // this (not looked up yet), null (unavailable), Method (found)

    @SuppressWarnings("JavaReflectionMemberAccess")
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Object preHandler = _preHandler;
            if (preHandler == this) {
                try {
                    preHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The method is kept only if it is public and static, because it is invoked
                    // below with a null receiver.
                    boolean invocable = Modifier.isPublic(((Method) preHandler).getModifiers()) &&
                            Modifier.isStatic(((Method) preHandler).getModifiers());
                    preHandler = invocable ? preHandler : null;
                } catch (Throwable ex) {
                    // Any failure, such as a missing method, caches null, so the lookup is not
                    // tried again.
                    preHandler = null;
                }
                _preHandler = preHandler;
            }
            Object handler;
            try {
                handler = preHandler instanceof Method ? ((Method) preHandler).invoke(null) : null;
            } catch (ReflectiveOperationException e) {
                // A failing call is rethrown unchecked, as the Kotlin original lets it through.
                throw new RuntimeException(e);
            }
            // If the call returns null or an object that is not an UncaughtExceptionHandler, the
            // exception is not forwarded.
            handler = handler instanceof Thread.UncaughtExceptionHandler ?
                    (Thread.UncaughtExceptionHandler) handler : null;
            if (handler != null) {
                ((Thread.UncaughtExceptionHandler) handler).uncaughtException(
                        Thread.currentThread(), exception);
            }
        }
    }
}
