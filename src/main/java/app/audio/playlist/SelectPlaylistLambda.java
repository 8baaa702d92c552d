package app.audio.playlist;

import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;

import app.media.AudioItem;
import app.player3.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run after a playlist is created from the add-to-playlist dialog: opens the dialog again for this
 * audio and then requests an ad.
 */
public final class SelectPlaylistLambda extends Lambda implements Function0 {
    public final AudioPlaylistActivity activity;
    public final AudioItem audio;

    public SelectPlaylistLambda(AudioPlaylistActivity activity, AudioItem audio) {
        super(0);
        this.activity = activity;
        this.audio = audio;
    }

    @Override
    public final Object invoke() {
        AudioPlaylistActivity.showPlaylistDialog(activity, audio);
        PlayerActivity.showAdAt(activity, 67);
        return Unit.INSTANCE;
    }
}
