package app.audio.playlist;

import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;

import d.OnCreateCallback;

/**
 * Runs field injection once the activity's context is available.
 */
public final class ActivityInjectionCallback implements OnCreateCallback {
    public final BaseHiltActivity activity;

    public ActivityInjectionCallback(BaseHiltActivity baseHiltActivity) {
        this.activity = baseHiltActivity;
    }

    @Override
    public final void onAvailable() {
        BaseHiltActivity baseHiltActivity = this.activity;
        // The flag limits injection to one run even if the callback fires again. The host must be
        // an AudioPlaylistActivity, or the cast throws.
        if (!baseHiltActivity.injected) {
            baseHiltActivity.injected = true;
            ((AppComponent) baseHiltActivity.generatedComponent()).injectAudioPlaylistActivity((AudioPlaylistActivity) baseHiltActivity);
        }
    }
}
