/*
 * PlayerInjectionCallback casts the generated component to this interface to inject the player
 * activity.
 */
package app.player;

import com.ixtedex.video.feature.player.VideoPlayerActivity;

public interface PlayerInjector {
    void inject(VideoPlayerActivity activity);
}
