/*
 * Zero-argument callback that removes the captured audio from the activity's selected playlist and
 * then refreshes the player view model's queue.
 */
package app.player.ui;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

import app.audio.playlist.AudioPlaylist;
import app.audio.playlist.AudioPlaylistViewModel;
import app.media.AudioItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeekToCurrentAction extends Lambda implements Function0 {
    public final AudioPlayerActivity activity;
    public final AudioItem audio;

    public SeekToCurrentAction(AudioPlayerActivity audioPlayerActivity, AudioItem audioItem) {
        super(0);
        this.activity = audioPlayerActivity;
        this.audio = audioItem;
    }

    @Override
    public final Object invoke() {
        AudioPlaylistViewModel audioPlaylistViewModel = activity.getAudioPlaylistViewModel();
        AudioPlaylist audioPlaylist = activity.getAudioPlaylistViewModel().selectedPlaylist.getValue();
        // The remove callback in PlaylistDialog skips when nothing is selected; here, a missing
        // selection throws a NullPointerException instead.
        Intrinsics.checkNotNull(audioPlaylist);
        long playlistId = audioPlaylist.id;
        audioPlaylistViewModel.deleteAudioFromPlaylist(audio.path, playlistId);
        // refreshQueue is requested only after the delete call has returned.
        activity.getAudioPlayerViewModel().refreshQueue();
        return Unit.INSTANCE;
    }
}
