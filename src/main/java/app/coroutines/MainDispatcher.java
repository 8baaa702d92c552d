/*
 * Marker interface with no members; MainDispatcherHolder keeps the main dispatcher only if it
 * implements this.
 */
package app.coroutines;

public interface MainDispatcher {
}
