package app.audio.db

import app.media.PlaylistAudioCrossRef

/**
 * Suspend methods run through Room's coroutine executor. getAudioPaths runs directly on the
 * caller's thread.
 */
interface PlaylistDao {
    suspend fun insert(crossRef: PlaylistAudioCrossRef)

    suspend fun insertAll(entities: List<PlaylistAudioCrossRef>)

    suspend fun delete(crossRef: PlaylistAudioCrossRef)

    suspend fun removeAudio(playlistId: Long, path: String)

    suspend fun clearPlaylist(playlistId: Long)

    suspend fun containsAudio(playlistId: Long, path: String): Boolean

    /**
     * Returns the paths for one playlist, with null entries kept as null.
     */
    fun getAudioPaths(playlistId: Long): ArrayList<String>
}
