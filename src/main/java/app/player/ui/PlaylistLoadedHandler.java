/*
 * One-argument callback run with an AudioPlaylist. It adds the captured audio's path to that
 * playlist and starts a query on the playlist view model for the activity's current audio path.
 * The query result is routed through a new LiveData that the activity observes, and the callback
 * then calls PlayerActivity.showAdAt with 67.
 */
package app.player.ui;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.audio.playlist.AudioPlaylist;
import app.audio.playlist.AudioPlaylistViewModel;
import app.audio.playlist.AudioPathQueryBlock;
import app.media.AudioItem;
import app.player3.PlayerActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaylistLoadedHandler extends Lambda implements Function1 {
    public final AudioPlayerActivity activity;
    public final AudioItem audio;

    public PlaylistLoadedHandler(AudioPlayerActivity audioPlayerActivity, AudioItem audioItem) {
        super(1);
        this.activity = audioPlayerActivity;
        this.audio = audioItem;
    }

    @Override
    public final Object invoke(Object obj) {
        AudioPlaylist audioPlaylist = (AudioPlaylist) obj;
        Intrinsics.checkNotNullParameter(audioPlaylist, "audioPlaylist");
        // The add uses the captured item's path, while the query below uses the activity's
        // audioPath; the two may differ.
        activity.getAudioPlaylistViewModel().addAudioToPlaylist(audio.path, audioPlaylist.id);
        AudioPlaylistViewModel audioPlaylistViewModel = activity.getAudioPlaylistViewModel();
        String path = activity.audioPath;
        // audioPath must be set. A null path throws here, after the add has already been
        // requested.
        Intrinsics.checkNotNull(path);
        // A fresh LiveData per call carries the query result; the coroutine block is handed it to
        // fill.
        MutableLiveData liveData = new MutableLiveData();
        BuildersKt.launch(ViewModelKt.getViewModelScope(audioPlaylistViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioPathQueryBlock(liveData, audioPlaylistViewModel, path, null));
        // Observing with the activity as owner ties the observer to the activity's lifecycle.
        // LiveData still delivers a value set before observe ran, once the activity is active.
        liveData.observe(activity, new TimerTickObserver(activity, 1));
        PlayerActivity.showAdAt(activity, 67);
        return Unit.INSTANCE;
    }
}
