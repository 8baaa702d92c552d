/*
 * Writes the edited name, description and creation date of a playlist by id, then reloads and
 * publishes every playlist.
 */
package app.audio.playlist

import app.media.Playlist

// Update playlist
suspend fun AudioPlaylistViewModel.updatePlaylist(playlist: AudioPlaylist) {
    repository.playlistDao.update(
        Playlist(
            id = playlist.id,
            createDate = playlist.createdAt,
            name = playlist.name,
            description = playlist.description
        )
    )
    _playlists.value = repository.getAllPlaylists()
}
