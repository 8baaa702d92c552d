/*
 * Two-argument rename callback for the search screen: the first argument must be an AudioItem and
 * the second a String new name, and the rename goes through the activity's AudioViewModel with a
 * playlist refresh and a showAdAt call passing 67.
 */
package app.audio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.media.AudioItem;
import app.player3.PlayerActivity;

import com.ixtedex.video.feature.audio.SearchAudioActivity;

public final class SearchAudioRenameLambda extends Lambda implements Function2 {
    public final SearchAudioActivity activity;

    public SearchAudioRenameLambda(SearchAudioActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item, Object newName) {
        AudioItem audio = (AudioItem) item;
        String name = (String) newName;
        // The rename runs first, then the playlist refresh, and the ad comes last.
        activity.getAudioViewModel().renameAudio(audio, name);
        activity.getAudioPlaylistViewModel().refresh();
        PlayerActivity.showAdAt(activity, 67);
        return Unit.INSTANCE;
    }
}
