/*
 * Runs when the activity's context becomes available and, only the first time, casts the
 * activity's generated component to PlayerInjector and injects the activity as a
 * VideoPlayerActivity.
 */
package app.player;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixtedex.video.feature.player.VideoPlayerActivity;

/**
 * Listener callback to inject the player activity upon creation.
 */
public final class PlayerInjectionCallback implements OnContextAvailableListener {
    public final HiltPlayerActivity activity;

    public PlayerInjectionCallback(HiltPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so later context-available callbacks do not inject
            // again; the cast fails if the activity is not a VideoPlayerActivity.
            activity.injected = true;
            ((PlayerInjector) activity.generatedComponent()).inject((VideoPlayerActivity) activity);
        }
    }
}
