/*
 * Single-method contract for objects that can be asked to refresh.
 */
package app.audio.ui;

public interface Refreshable {
    void refresh2();
}
