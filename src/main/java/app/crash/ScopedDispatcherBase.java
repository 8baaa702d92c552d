/*
 * Abstract base for a main-thread coroutine dispatcher that also supports delays; it declares no
 * members of its own.
 */
package app.crash;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class ScopedDispatcherBase extends MainCoroutineDispatcher implements Delay {

}
