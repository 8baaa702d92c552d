package app.audio.ui;

import com.ixtedex.video.feature.audio.SearchAudioActivity;

public final class SearchAudioInjector implements d.b_2 {
    public final HiltActivityBase activity;

    public SearchAudioInjector(HiltActivityBase activity) {
        this.activity = activity;
    }

    /**
     * Injects only once. The injected flag lives on the activity, so repeat calls do nothing.
     */
    @Override
    public final void a() {
        HiltActivityBase activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((SearchAudioCallback) activity.e()).onSearchAudio((SearchAudioActivity) activity);
        }
    }
}
