/*
 * Declares the operations on playlist-to-audio links. Five methods take a continuation argument
 * and return Object, while getAudioPaths returns its list directly.
 */
package app.audio.db;

import app.media.PlaylistAudioCrossRef;
import app.playlist.ClearPlaylistContinuation;

import java.util.ArrayList;

public interface PlaylistDao {
    Object insert(PlaylistAudioCrossRef crossRef, ke.d_2<? super ge.l_2> continuation);

    Object insertAll(ArrayList entities, ke.d_2 continuation);

    Object removeAudio(long playlistId, String path, me.c_2 continuation);

    Object clearPlaylist(long playlistId, ClearPlaylistContinuation continuation);

    Object containsAudio(long playlistId, String path, ContainsAudioContinuation continuation);

    ArrayList getAudioPaths(long playlistId);
}
