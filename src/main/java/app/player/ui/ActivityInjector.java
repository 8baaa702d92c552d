package app.player.ui;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

/**
 * Binds the owner activity through its component at most once.
 */
public final class ActivityInjector implements d.b_2 {
    public final HiltPlayerActivityBase owner;

    public ActivityInjector(HiltPlayerActivityBase hiltPlayerActivityBase) {
        owner = hiltPlayerActivityBase;
    }

    @Override
    public final void a() {
        HiltPlayerActivityBase hiltPlayerActivityBase = owner;
        // The flag is set before binding. The casts require e() to return an AudioPlayerCallback
        // and the owner to be an AudioPlayerActivity.
        if (!hiltPlayerActivityBase.injected) {
            hiltPlayerActivityBase.injected = true;
            ((AudioPlayerCallback) hiltPlayerActivityBase.e()).bindActivity((AudioPlayerActivity) hiltPlayerActivityBase);
        }
    }
}
