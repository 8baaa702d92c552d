// Stand-in for Play services tasks (play-services-tasks, not served here): the outcome of an
// asynchronous call.
package com.google.android.gms.tasks;

public abstract class Task<T> {
    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract Exception getException();
}
