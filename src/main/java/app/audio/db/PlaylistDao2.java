/*
 * Declares playlist storage operations (list all, find by name, insert, delete by id, update),
 * each taking a continuation last and returning Object.
 */
package app.audio.db;

import app.media.Playlist;

import app.playlist.LoadPlaylistsContinuation;

import ge.l_2;

import ke.d_2;

import me.c_2;

public interface PlaylistDao2 {

    Object getAll(LoadPlaylistsContinuation continuation);

    Object getByName(String name, c_2 continuation);

    Object insert(Playlist playlist, d_2<? super l_2> continuation);

    Object deleteById(long id, d_2<? super l_2> continuation);

    Object update(Playlist playlist, d_2<? super l_2> continuation);
}
