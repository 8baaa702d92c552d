/*
 * Two-argument rename callback for the audio list: it casts the item to AudioItem and the second
 * argument to String, renames the audio through the fragment's AudioViewModel, refreshes the
 * playlist view model, and logs "audio_click_rename".
 */
package app.audio.ui;

import audio.AudioViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

import app.media.AudioItem;

public final class AudioRenameLambda extends Lambda implements Function2 {
    public final AudioListFragment owner;

    public AudioRenameLambda(AudioListFragment owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object item, Object newName) {
        AudioItem audio = (AudioItem) item;
        String name = (String) newName;
        AudioViewModel audioViewModel = owner.audioViewModel;
        // Throws the Kotlin uninitialized-property exception before any rename when audioViewModel
        // was never set.
        if (audioViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
            throw null;
        }
        audioViewModel.renameAudio(audio, name);
        owner.getAudioPlaylistViewModel().refresh();
        Analytics.logEvent(null, "audio_click_rename");
        return Unit.INSTANCE;
    }
}
