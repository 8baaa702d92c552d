package app.audio.ui;

import app.media.AudioItem;

import com.ixtedex.video.feature.audio.SearchAudioActivity;

public final class SearchAudioEnqueueLambda extends se.i_2 implements re.l_2 {
    public final SearchAudioActivity activity;

    public SearchAudioEnqueueLambda(SearchAudioActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        // Deletes the item and only then refreshes the playlists. Nothing is logged.
        AudioItem audio = (AudioItem) item;
        activity.getAudioViewModel().delete(audio);
        activity.getAudioPlaylistViewModel().refresh();
        return ge.l_2.a;
    }
}
