/*
 * Kotlin one-argument function bound to a SearchAudioActivity; invoke casts its argument to
 * AudioItem, throwing ClassCastException for any other type, and returns Unit.
 */
package app.audio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.media.AudioItem;
import app.player3.PlayerActivity;

import com.ixtedex.video.feature.audio.SearchAudioActivity;

public final class SearchAudioDetailLambda extends Lambda implements Function1 {
    public final SearchAudioActivity activity;

    public SearchAudioDetailLambda(SearchAudioActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        // Opens the playlist dialog for the tapped item, then shows the ad of position 67.
        AudioItem audio = (AudioItem) item;
        // showPlaylistDialog is static and takes the activity explicitly.
        SearchAudioActivity.showPlaylistDialog(activity, audio);
        PlayerActivity.showAdAt(activity, 67);
        return Unit.INSTANCE;
    }
}
