package app.player.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

/**
 * Binds the owner activity through its component at most once.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    public final HiltPlayerActivityBase owner;

    public ActivityInjector(HiltPlayerActivityBase hiltPlayerActivityBase) {
        owner = hiltPlayerActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltPlayerActivityBase hiltPlayerActivityBase = owner;
        // The flag is set before binding. The casts require generatedComponent() to return an AudioPlayerCallback
        // and the owner to be an AudioPlayerActivity.
        if (!hiltPlayerActivityBase.injected) {
            hiltPlayerActivityBase.injected = true;
            ((AudioPlayerCallback) hiltPlayerActivityBase.generatedComponent()).bindActivity((AudioPlayerActivity) hiltPlayerActivityBase);
        }
    }
}
