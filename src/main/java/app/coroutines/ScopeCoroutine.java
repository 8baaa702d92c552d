package app.coroutines;

import continuation.Continuation;
import continuation.CoroutineContext;

import core.Unit;

import functions.Callback2;

import helpers.ViewBindings;

import starters.Analytics;

import util.ContinuationKt;

public final class ScopeCoroutine extends AbstractCoroutine {
    public final Continuation<Unit> coroutine;

    public ScopeCoroutine(CoroutineContext context, Callback2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Created inactive, so the block runs only when onStart fires.
        super(context, false);
        // The block is created without interception; onStart intercepts it before resuming.
        this.coroutine = Analytics.createCoroutineUnintercepted(this, this, block);
    }

    @Override
    public final void onStart() {
        Continuation<Unit> coroutine = this.coroutine;
        try {
            ContinuationKt.resume(Analytics.intercepted(coroutine), Unit.INSTANCE, null);
            return;
        } catch (Throwable e) {
            resumeWith(ViewBindings.createFailure(e));
            throw e;
        }
    }
}
