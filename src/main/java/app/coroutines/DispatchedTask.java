/*
 * Runs one resumption of a dispatched continuation on a scheduler thread. run reads the state from
 * takeState and turns it into a success or a failure. In some resume modes it also checks the job
 * for cancellation, then resumes the wrapped continuation inside that continuation's thread
 * context. Subclasses supply takeState and getDelegate, which run expects to be a
 * DispatchedContinuation. Any throwable from that work or from taskContext.afterTask goes through
 * handleFatalException to the coroutine exception handling of the delegate's context.
 */
package app.coroutines;

import app.analytics.AppUtils;

import continuation.Continuation;
import continuation.CoroutineContext;

import core.Result;
import core.Unit;

import helpers.ViewBindings;

import internals.DispatchedContinuation;
import app.coroutine.context.ThreadContextKt;

import java.util.concurrent.CancellationException;

import runtime.Intrinsics;

import scheduling.SchedulerTask;
import scheduling.TaskContext;

import util.CoroutineUtils;

public abstract class DispatchedTask<T> extends SchedulerTask {
    /**
     * Resume mode set at construction; run looks at the job's state only when it is 1 or 2.
     */
    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    /**
     * Hook called just before a cancellation result replaces the taken state; it does nothing
     * unless overridden.
     */
    public void onCancellation(Object state, CancellationException cause) {
    }

    public abstract Continuation<T> getDelegate();

    public Throwable getExceptionalResult(Object state) {
        return (state instanceof CompletedExceptionally) ? ((CompletedExceptionally)state).cause : null;
    }

    /**
     * Unchecked cast: the state is returned as it is, so a type mismatch only shows where the
     * caller uses the value.
     */
    public <T> T getSuccessfulResult(Object state) {
        return (T)state;
    }

    public final void handleFatalException(Throwable exception, Throwable finallyException) {
        // Called after every run with afterTask's failure, if there was one, so the usual case of
        // two nulls returns here.
        if (exception == null && finallyException == null) {
            return;
        }
        // When both failed, the afterTask failure is attached as a suppressed exception of the
        // main one.
        if (exception != null && finallyException != null) {
            AppUtils.addSuppressed(exception, finallyException);
        }
        // If only afterTask failed, its failure becomes the reported cause.
        if (exception == null) {
            exception = finallyException;
        }
        String message = "Fatal exception in coroutines machinery for " + this
                + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers";
        Intrinsics.checkNotNull(exception);
        FatalCoroutineError error = new FatalCoroutineError(message, exception);
        CoroutineUtils.handleCoroutineException(getDelegate().getContext(), error);
    }

    public abstract Object takeState();

    @Override
    public final void run() {
        TaskContext taskContext = this.taskContext;
        try {
            // A delegate of any other type throws ClassCastException here, which the outer catch
            // reports as fatal.
            DispatchedContinuation dispatched = (DispatchedContinuation) getDelegate();
            Continuation continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = continuation.getContext();
            // oldValue is kept so restoreThreadContext in the finally block can put the thread's
            // previous context back.
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            UndispatchedCoroutine undispatchedCompletion;
            // An undispatched completion is looked up only when thread elements were installed; it
            // can ask for the restore to be skipped.
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                undispatchedCompletion = JsonBaseException.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                undispatchedCompletion = null;
            }
            try {
                CoroutineContext resumeContext = continuation.getContext();
                Object state = takeState();
                Throwable exception = getExceptionalResult(state);
                Job job;
                // A failed state resumes as a failure without any job check. Example: in mode 0,
                // an inactive job still gets the successful value, while in mode 1 it gets the
                // job's CancellationException instead.
                if (exception == null) {
                    int mode = this.resumeMode;
                    // only these resume modes look at the job's cancellation
                    if (mode == 1 || mode == 2) {
                        job = resumeContext.get(Job.Key.INSTANCE);
                    } else {
                        job = null;
                    }
                } else {
                    job = null;
                }
                Object result;
                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationException();
                    onCancellation(state, cause);
                    result = ViewBindings.createFailure(cause);
                } else {
                    result = exception != null ? ViewBindings.createFailure(exception) : this.<Object>getSuccessfulResult(state);
                }
                continuation.resumeWith(result);
            } finally {
                // Restores unless an undispatched completion exists and reports that no restore is
                // required.
                if (undispatchedCompletion == null || undispatchedCompletion.isRestoreRequired()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        } catch (Throwable e) {
            // afterTask still runs on the failure path, and its own failure is reported together
            // with e.
            Object afterTaskResult;
            try {
                taskContext.afterTask();
                afterTaskResult = Unit.INSTANCE;
            } catch (Throwable e1) {
                afterTaskResult = ViewBindings.createFailure(e1);
            }
            handleFatalException(e, Result.exceptionOrNull(afterTaskResult));
            return;
        }

        // On the normal path afterTask runs once here, and a throw from it is still reported
        // through handleFatalException.
        Object afterTaskResult;
        try {
            taskContext.afterTask();
            afterTaskResult = Unit.INSTANCE;
        } catch (Throwable e) {
            afterTaskResult = ViewBindings.createFailure(e);
        }
        handleFatalException(null, Result.exceptionOrNull(afterTaskResult));
    }
}
