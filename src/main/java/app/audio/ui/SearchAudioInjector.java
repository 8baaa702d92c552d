/*
 * Injects the activity once its context becomes available: if that has not happened yet, it marks
 * the activity injected and passes it, as a SearchAudioActivity, to the component's onSearchAudio.
 */
package app.audio.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixtedex.video.feature.audio.SearchAudioActivity;

public final class SearchAudioInjector implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public SearchAudioInjector(HiltActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivityBase activity = this.activity;
        // The flag is set before injecting, so any later callback does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((SearchAudioCallback) activity.generatedComponent()).onSearchAudio((SearchAudioActivity) activity);
        }
    }
}
