package app.audio.ui;

import app.media.AudioItem;
import app.player3.PlayerActivity;

import com.ixtedex.video.feature.audio.SearchAudioActivity;

public final class SearchAudioDetailLambda extends se.i_2 implements re.l_2 {
    public final SearchAudioActivity activity;

    public SearchAudioDetailLambda(SearchAudioActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        // Opens the playlist dialog for the tapped item, then calls the update with 67.
        AudioItem audio = (AudioItem) item;
        SearchAudioActivity.openPlaylistDialog(activity, audio);
        PlayerActivity.update(activity, 67);
        return ge.l_2.a;
    }
}
