/*
 * Callback for the search screen that deletes the given AudioItem through the activity's
 * AudioViewModel and then asks the playlist view model to refresh; unlike the audio-list delete,
 * it logs no analytics event.
 */
package app.audio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.media.AudioItem;

import com.ixtedex.video.feature.audio.SearchAudioActivity;

public final class SearchAudioEnqueueLambda extends Lambda implements Function1 {
    public final SearchAudioActivity activity;

    public SearchAudioEnqueueLambda(SearchAudioActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        AudioItem audio = (AudioItem) item;
        activity.getAudioViewModel().deleteAudio(audio);
        activity.getAudioPlaylistViewModel().refresh();
        return Unit.INSTANCE;
    }
}
