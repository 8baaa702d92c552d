/*
 * Delete callback for the audio list: it deletes the given AudioItem through the fragment's
 * AudioViewModel, asks the playlist view model to refresh, and logs "audio_click_delete".
 */
package app.audio.ui;

import audio.AudioViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

import app.media.AudioItem;

public final class AudioDeleteLambda extends Lambda implements Function1 {
    public final AudioListFragment owner;

    public AudioDeleteLambda(AudioListFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object item) {
        AudioItem audio = (AudioItem) item;
        AudioViewModel audioViewModel = owner.audioViewModel;
        // audioViewModel is a late-initialised field; if it is unassigned, the Kotlin
        // uninitialized-property exception is thrown and nothing is deleted or logged.
        if (audioViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioViewModel");
            throw null;
        }
        audioViewModel.deleteAudio(audio);
        // The refresh is requested right after the delete is issued.
        owner.getAudioPlaylistViewModel().refresh();
        Analytics.logEvent(null, "audio_click_delete");
        return Unit.INSTANCE;
    }
}
