package app.audio.ui;

import app.media.AudioItem;
import app.player3.PlayerActivity;

import com.ixtedex.video.feature.audio.SearchAudioActivity;

public final class SearchAudioRenameLambda extends se.i_2 implements re.p {
    public final SearchAudioActivity activity;

    public SearchAudioRenameLambda(SearchAudioActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object n(Object item, Object newName) {
        AudioItem audio = (AudioItem) item;
        String name = (String) newName;
        // The rename runs first, then the playlist refresh, and the update comes last.
        activity.getAudioViewModel().rename(audio, name);
        activity.getAudioPlaylistViewModel().refresh();
        PlayerActivity.update(activity, 67);
        return ge.l_2.a;
    }
}
