/*
 * Single-method interface for objects that can be told to refresh, with no argument and no result.
 */
package app.home;

public interface Refreshable {
    void refresh();
}
