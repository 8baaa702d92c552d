/*
 * Single-method contract for any object that can be told to refresh.
 */
package app.video;

public interface VideoRefreshable {
    void refresh();
}
