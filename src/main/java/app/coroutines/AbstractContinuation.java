/*
 * Acts as a job that is also the continuation completing it. A result passed to resumeWith becomes
 * a job state through tryMakeCompleting. Once that state is settled, it goes to completeWith,
 * which forwards it to completeResume. The context this object exposes is the parent context with
 * this object added to it.
 */
package app.coroutines;

import continuation.Continuation;
import continuation.CoroutineContext;

import core.Result;

import util.ContinuationKt;
import util.CoroutineUtils;

public abstract class AbstractContinuation<T> extends JobSupport implements Continuation<T>, CoroutineScope {
    public final CoroutineContext context;

    public AbstractContinuation(CoroutineContext parentContext, boolean active) {
        super(active);
        // Reads the parent Job from the given context and links to it before this.context is built
        // from that same context.
        this.initParentJob(parentContext.get(Job.Key.INSTANCE));
        this.context = parentContext.plus(this);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final String getCancellationMessage() {
        return this.getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final String nameString() {
        return super.nameString();
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void onCompletionInternal(Object state) {
        if (state instanceof CompletedExceptionally) {
            Throwable cause = ((CompletedExceptionally) state).cause;
        }
    }

    @Override
    public final void cancelParent(HandlerException cause) {
        // A failure meant for the parent goes to the context's coroutine exception handling
        // instead.
        CoroutineUtils.handleCoroutineException(this.context, cause);
    }

    public void completeWith(Object result) {
        this.completeResume(result);
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exception = Result.exceptionOrNull(result);
        // A failure is wrapped in CompletedExceptionally with false as the second argument, while
        // a successful result passes through unchanged.
        Object state = this.tryMakeCompleting(exception != null ? new CompletedExceptionally(exception, false) : result);
        // UNDECIDED means tryMakeCompleting could not settle the state yet, so this call delivers
        // no completion.
        if (state != ContinuationKt.UNDECIDED) {
            this.completeWith(state);
        }
    }
}
