package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

import app.media.AudioItem;

public final class AudioDeleteLambda extends se.i_2 implements re.l_2 {
    public final AudioListFragment owner;

    public AudioDeleteLambda(AudioListFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object item) {
        AudioItem audio = (AudioItem) item;
        // An unset view model throws before the delete. The refresh and the logging follow it.
        AudioViewModel audioViewModel = owner.audioViewModel;
        if (audioViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
            throw null;
        }
        audioViewModel.delete(audio);
        owner.getAudioPlaylistViewModel().refresh();
        Analytics.logEvent(null, "audio_click_delete");
        return ge.l_2.a;
    }
}
