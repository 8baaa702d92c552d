/*
 * Stateless handle, shared as one instance, used when there is nothing to dispose and no parent to
 * tell.
 */
package app.coroutines;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    // no parent job: the handle is bound to nothing
    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        // Returning false reports that no parent took over handling of the child's cancellation.
        return false;
    }

    /**
     * Does nothing, so it can be called any number of times.
     */
    @Override
    public final void dispose() {
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
