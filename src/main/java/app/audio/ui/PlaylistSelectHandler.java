/*
 * Adapts the playlist picker's result to a one-argument Kotlin function that holds the fragment
 * and the audio until a playlist is chosen.
 */
package app.audio.ui;

import app.audio.playlist.AudioPlaylist;
import app.audio.playlist.AudioPlaylistViewModel;
import app.media.AudioItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Receives the playlist picked for this audio, adds the audio to it by path, and then shows the
 * fragment's ad.
 */
public final class PlaylistSelectHandler extends Lambda implements Function1 {
    public final AudioItem audio;
    public final AudioListFragment fragment;

    public PlaylistSelectHandler(AudioListFragment audioListFragment, AudioItem audioItem) {
        super(1);
        this.fragment = audioListFragment;
        this.audio = audioItem;
    }

    @Override
    public final Object invoke(Object obj) {
        AudioPlaylist audioPlaylist = (AudioPlaylist) obj;
        AudioPlaylistViewModel audioPlaylistViewModel = this.fragment.getAudioPlaylistViewModel();
        // Only the playlist's id is passed on, together with the audio's path, so the view model
        // identifies both by these keys.
        long playlistId = audioPlaylist.id;
        audioPlaylistViewModel.addAudioToPlaylist(this.audio.path, playlistId);
        // The ad call follows the add request on every invocation, with no check on the outcome of
        // the add.
        this.fragment.interstialAd();
        return Unit.INSTANCE;
    }
}
