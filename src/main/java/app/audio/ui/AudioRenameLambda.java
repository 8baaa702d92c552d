package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

import app.media.AudioItem;

public final class AudioRenameLambda extends se.i_2 implements re.p {
    public final AudioListFragment owner;

    public AudioRenameLambda(AudioListFragment owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object n(Object item, Object newName) {
        AudioItem audio = (AudioItem) item;
        String name = (String) newName;
        // An unset view model throws before anything is renamed. The rename, refresh and logging
        // then run in that order.
        AudioViewModel audioViewModel = owner.audioViewModel;
        if (audioViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
            throw null;
        }
        audioViewModel.rename(audio, name);
        owner.getAudioPlaylistViewModel().refresh();
        Analytics.logEvent(null, "audio_click_rename");
        return ge.l_2.a;
    }
}
