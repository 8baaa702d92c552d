/*
 * Callback interface that receives a PlaybackStage for each playback event it is given.
 */
package app.player2;

import com.lzx.starrysky.manager.PlaybackStage;

public interface Listener {
    void onEvent(PlaybackStage request);
}
