/*
 * Base for cancellation handlers that also count as an incomplete state; subclasses receive the
 * cause through onCancel.
 */
package app.coroutines;

import functions.Callback1;

public abstract class CancelHandler implements Incomplete, Callback1 {
    public abstract void onCancel(Throwable cause);
}
