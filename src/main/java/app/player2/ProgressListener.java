/*
 * Callback that receives a playback position together with the total duration.
 */
package app.player2;

public interface ProgressListener {
    void onProgress(long position, long duration);
}
