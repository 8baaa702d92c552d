/*
 * Builds AudioPlaylist objects from stored playlists and edits which audio paths belong to each
 * playlist. Playlist rows come from playlistDao, playlist-to-path links come from
 * playlistAudioCrossRefDao, and audio records come from audioDao, joined by playlist id and audio
 * path. Methods that take a playlist name look the playlist up first and silently do nothing when
 * no playlist has that name.
 */
package app.playlist

import android.util.Log
import app.audio.db.AudioDao
import app.audio.db.PlaylistDao
import app.audio.db.PlaylistDao2
import app.audio.playlist.AudioPlaylist
import app.media.Playlist
import app.media.PlaylistAudioCrossRef
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils

class PlaylistRepository(
    val playlistDao: PlaylistDao2,
    val playlistAudioCrossRefDao: PlaylistDao,
    private val audioDao: AudioDao
) {

    suspend fun getAllPlaylists(): List<AudioPlaylist> {
        val playlists = playlistDao.getAll()


        // Each playlist costs one link query and one audio query, so the number of queries grows
        // with the number of playlists.
        return playlists.map { playlist ->


            val audioPaths = playlistAudioCrossRefDao.getAudioPaths(playlist.id)
            // Audio records flagged isDeleted are dropped here, so a playlist can list fewer
            // audios than it has stored links; the links themselves are kept.
            val audios = audioDao.getByPaths(audioPaths).filter { audio -> !audio.isDeleted }
            Log.d("deleteAudioFromPlaylist 3","playlistId: ${playlist.id}, audioPath: $audios")
            AudioPlaylist(
                playlist.id,
                playlist.name,
                playlist.description,
                playlist.createDate,
                playlist.isDeleted,
                ArrayList(audios)
            )
        }.also {
            LogUtils.dTag("getAllPlaylists", GsonUtils.toJson(it))
        }
    }

    suspend fun addAudioToPlaylist(playlistName: String, audioPath: String) {
        val playlist = playlistDao.getByName(playlistName)
        // For an unknown name nothing is inserted and no error is raised.
        if (playlist != null) {
            val crossRef = PlaylistAudioCrossRef(audioPath, playlist.id)
            playlistAudioCrossRefDao.insert(crossRef)
        }
    }

    suspend fun addAudiosToPlaylist(playlistId: Long, audioPaths: List<String>) {
        // Every path is linked to the same playlistId, which is not checked against playlistDao
        // first.
        val crossRefs = audioPaths.map { PlaylistAudioCrossRef(it, playlistId) }
        playlistAudioCrossRefDao.insertAll(crossRefs)
    }

    suspend fun deleteAudioFromPlaylist(playlistName: String,audioPath: String){
        val playlist = playlistDao.getByName(playlistName)
        if (playlist != null) {
            val playlistId = playlist.id
            playlistAudioCrossRefDao.removeAudio(playlistId,audioPath)

        }
    }

    suspend fun deleteAudioFromPlaylist(playlistId: Long, audioPath: String){
        playlistAudioCrossRefDao.removeAudio(playlistId,audioPath)
        Log.d("deleteAudioFromPlaylist 2","playlistId: $playlistId, audioPath: $audioPath")
    }


    suspend fun deleteAudiosFromPlaylist(playlistId: Long,audioPaths: List<String>){
        // Each path is removed with its own DAO call.
        audioPaths.forEach { audioPath ->
            playlistAudioCrossRefDao.removeAudio(playlistId,audioPath)

        }
    }

    suspend fun initializePlaylist() {
        // The row is inserted only when no playlist has this name, so calling this again in
        // sequence does not add a second row.
        if ( playlistDao.getByName("My Collection") == null) {
            val playlist = Playlist(
                id = 0L,
                name = "My Collection",
                description = "My Collection",
                createDate = System.currentTimeMillis(),
                isDeleted = false
            )
            playlistDao.insert(playlist)
        }
    }



    /**
     * Clearing first means the playlist ends up holding exactly audioPaths, and an empty list
     * leaves it empty.
     */
    suspend fun replaceAudiosInPlaylist(playlistId: Long, audioPaths: ArrayList<String>) {
        // 先清空播放列表
        playlistAudioCrossRefDao.clearPlaylist(playlistId)
        // 然后添加新的音频文件到播放列表
        addAudiosToPlaylist(playlistId,audioPaths)
    }


    suspend fun isInPlaylistWithName(playlistName: String, audioPath: String): Boolean {
        val playlist = playlistDao.getByName(playlistName)
        // A missing playlist gives false rather than an error.
        return playlist?.let {
            playlistAudioCrossRefDao.containsAudio(it.id, audioPath)
        } ?: false

    }
}
