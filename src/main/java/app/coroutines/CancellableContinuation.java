/*
 * Settles the race between the resumer and the suspending caller with one atomic decision field,
 * and whichever of completeWith and getResult moves it off undecided first wins. If completeWith
 * wins, a later getResult reads the stored state directly. If getResult wins, it returns
 * COROUTINE_SUSPENDED, and the later completeWith resumes the intercepted delegate.
 */
package app.coroutines;

import app.analytics.AppUtils;

import continuation.Continuation;
import continuation.CoroutineContext;

import internals.ContinuationImpl;

import intrinsics.IntrinsicsKt;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import starters.Analytics;

import util.ContinuationKt;

public final class CancellableContinuation<T> extends ContinuationImpl<T> {
    /**
     * The field updater works by reflection, so _decision must stay a volatile int with exactly
     * this name.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(CancellableContinuation.class, "_decision");
    // 0 = undecided, 1 = suspended, 2 = resumed
    private volatile int _decision = 0;

    public CancellableContinuation(Continuation delegate, CoroutineContext context) {
        super(delegate, context);
    }

    @Override
    public final void completeWith(Object result) {
        int resumedFirst;
        // Undecided moves to resumed. Suspended falls through to resume the delegate, and an
        // already resumed state throws. A failed CAS re-reads the field and tries again.
        while (true) {
            int decision = this._decision;
            resumedFirst = 0;
            if (decision != 0) {
                if (decision != 1) {
                    throw new IllegalStateException("Already resumed".toString());
                }
                break;
            }
            if (decisionUpdater.compareAndSet(this, 0, 2)) {
                resumedFirst = 1;
                break;
            }
        }

        // Resumed before anyone suspended: getResult will pick up the state itself, so nothing is
        // dispatched here.
        if (resumedFirst != 0) {
            return;
        }
        ContinuationKt.resume(Analytics.intercepted(this.delegate), AppUtils.unwrapValue(result), null);
    }

    public final Object getResult() {
        try {
            int suspended;
            while (true) {
                int decision = this._decision;
                suspended = 0;
                if (decision != 0) {
                    if (decision != 2) {
                        throw new IllegalStateException("Already suspended".toString());
                    }
                    break;
                }
                // Undecided moves to suspended. An already resumed state goes on to read the state
                // below, and a second suspension throws.
                if (decisionUpdater.compareAndSet(this, 0, 1)) {
                    suspended = 1;
                    break;
                }
            }
            if (suspended != 0) {
                return IntrinsicsKt.COROUTINE_SUSPENDED;
            }

            Object obj = this.takeState();
            ChildCompletion job;
            if (obj instanceof ChildCompletion) {
                job = (ChildCompletion) obj;
            } else {
                job = null;
            }

            // A ChildCompletion holding a non-null child yields that child in place of the
            // wrapper.
            if (job != null) {
                ParentJob child = job.child;
                if (child != null) {
                    obj = child;
                }
            }

            // A failed state is thrown to the caller rather than returned.
            if (obj instanceof CompletedExceptionally) {
                throw ((CompletedExceptionally) obj).cause;
            }
            return obj;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void completeResume(Object result) {
        this.completeWith(result);
    }

    /**
     * Throws any Throwable without declaring it, checked ones included, by casting to an inferred
     * unchecked type. The return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
