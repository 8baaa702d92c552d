/*
 * Single-method contract for receiving a VideoFragment through attach.
 */
package app.video;

public interface VideoFragmentListener {
    void attach(VideoFragment videoFragment);
}
