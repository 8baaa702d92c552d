package app.crash;

import app.coroutines.b0;
import app.coroutines.c1_2;

/**
 * Has no members of its own; subclasses supply everything.
 */
public abstract class ScopedDispatcherBase extends c1_2 implements b0 {

}
