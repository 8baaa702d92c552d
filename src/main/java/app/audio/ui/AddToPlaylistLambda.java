/*
 * Callback run with the playlist the user picked on the search screen: it adds the bound audio
 * item, by its path, to that playlist through the activity's playlist view model, then calls
 * showAdAt with the activity and 67. It returns Unit as a Kotlin one-argument function.
 */
package app.audio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.audio.playlist.AudioPlaylist;
import app.audio.playlist.AudioPlaylistViewModel;
import app.media.AudioItem;
import app.player3.PlayerActivity;

import com.ixtedex.video.feature.audio.SearchAudioActivity;

public final class AddToPlaylistLambda extends Lambda implements Function1 {
    public final SearchAudioActivity activity;
    public final AudioItem audio;

    public AddToPlaylistLambda(SearchAudioActivity activity, AudioItem audio) {
        super(1);
        this.activity = activity;
        this.audio = audio;
    }

    @Override
    public final Object invoke(Object item) {
        // The argument must be an AudioPlaylist; anything else throws ClassCastException before
        // the playlist is touched.
        AudioPlaylist audioPlaylist = (AudioPlaylist) item;
        AudioPlaylistViewModel viewModel = activity.getAudioPlaylistViewModel();
        long playlistId = audioPlaylist.id;
        viewModel.addAudioToPlaylist(audio.path, playlistId);
        PlayerActivity.showAdAt(activity, 67);
        return Unit.INSTANCE;
    }
}
