/*
 * Injects the hosting activity once its context becomes available. The listener reads the
 * activity's injected flag, sets it, and hands the activity to the generated component's
 * injectAudioPlaylistActivity, so a repeated callback does nothing.
 */
package app.audio.playlist;

import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionCallback implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public ActivityInjectionCallback(BaseHiltActivity baseHiltActivity) {
        this.activity = baseHiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity baseHiltActivity = this.activity;
        if (!baseHiltActivity.injected) {
            // The flag is set before injecting. The cast below needs the activity to be an
            // AudioPlaylistActivity, or it throws ClassCastException.
            baseHiltActivity.injected = true;
            ((PlaylistCallback) baseHiltActivity.generatedComponent()).injectAudioPlaylistActivity((AudioPlaylistActivity) baseHiltActivity);
        }
    }
}
