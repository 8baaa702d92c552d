package app.player;

import com.ixtedex.video.feature.player.VideoPlayerActivity;

/**
 * Listener callback to inject the player activity upon creation.
 */
public final class PlayerInjectionCallback implements d.b_2 {
    public final HiltPlayerActivity activity;

    public PlayerInjectionCallback(HiltPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // The flag keeps injection to at most once, even if the callback fires again.
        if (!activity.injected) {
            activity.injected = true;
            ((PlayerInjector) activity.e()).inject((VideoPlayerActivity) activity);
        }
    }
}
