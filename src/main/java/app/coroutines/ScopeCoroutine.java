/*
 * Runs a block as a lazily started coroutine whose receiver scope and completion are both this
 * object. The body is created without an interceptor at construction. It only runs when onStart
 * dispatches it through the context's interceptor.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeCoroutine extends AbstractCoroutine<Unit> {
    public final Continuation<Unit> coroutine;

    public ScopeCoroutine(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The arguments are initParentJob true and active false, so the body does not run until
        // the coroutine is started.
        super(context, true, false);
        this.coroutine = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public final void onStart() {
        try {
            // kotlinx keeps its cancellable resume internal: the intercepted continuation's own
            // resumeWith dispatches the same way
            IntrinsicsKt.intercepted(coroutine).resumeWith(Unit.INSTANCE);
            return;
        } catch (Throwable e) {
            // A failure while starting completes this coroutine with that failure, and the
            // exception is then rethrown to the starter.
            resumeWith(ResultKt.createFailure(e));
            throw e;
        }
    }
}
