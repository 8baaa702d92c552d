/*
 * Suspend access to playlists: list all, find by name, insert, update, delete by id.
 */
package app.audio.db

import app.media.Playlist

interface PlaylistDao2 {

    suspend fun getAll(): List<Playlist>

    suspend fun getByName(name: String): Playlist?

    suspend fun insert(playlist: Playlist)

    suspend fun deleteById(id: Long)

    suspend fun update(playlist: Playlist)
}
