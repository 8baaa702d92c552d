package app.audio.playlist;

import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;

/**
 * Single-method hook that receives an AudioPlaylistActivity.
 */
public interface PlaylistCallback {
    void injectAudioPlaylistActivity(AudioPlaylistActivity activity);
}
