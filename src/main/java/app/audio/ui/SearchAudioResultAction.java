/*
 * A zero-argument action for the search screen. When run, it opens the activity's playlist dialog
 * for the bound audio, then asks PlayerActivity to show an ad at the fixed position 67, and
 * returns Unit.
 */
package app.audio.ui;

import app.player3.PlayerActivity;
import app.media.AudioItem;
import com.ixtedex.video.feature.audio.SearchAudioActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SearchAudioResultAction extends Lambda implements Function0 {
    public final SearchAudioActivity activity;
    public final AudioItem audio;

    public SearchAudioResultAction(SearchAudioActivity searchAudioActivity, AudioItem audioItem) {
        super(0);
        this.activity = searchAudioActivity;
        this.audio = audioItem;
    }

    @Override
    public final Object invoke() {
        // The dialog is opened before the ad is requested, in the same order as the list
        // fragment's equivalent action.
        SearchAudioActivity.showPlaylistDialog(this.activity, this.audio);
        PlayerActivity.showAdAt(this.activity, 67);
        return Unit.INSTANCE;
    }
}
