/*
 * Flips whether an audio path belongs to the playlist named "My Collection" and reports the new
 * state through isInCollection. It then reloads all playlists and, only if that playlist is open,
 * replaces the selection with its fresh copy and re-matches the selected audio.
 */
package app.audio.playlist

import androidx.lifecycle.MutableLiveData

suspend fun AudioPlaylistViewModel.toggleCollectionAudio(
    audioPath: String, 
    isInCollection: MutableLiveData<Boolean>
) {
    // Find current state (is it in My Collection?)
    val wasInCollection = repository.isInPlaylistWithName("My Collection", audioPath)
    
    if (wasInCollection) {
        repository.deleteAudioFromPlaylist("My Collection", audioPath)
    } else {
        repository.addAudioToPlaylist("My Collection", audioPath)
    }
    
    isInCollection.value = !wasInCollection
    
    val updatedPlaylists = repository.getAllPlaylists()
    _playlists.value = updatedPlaylists
    
    if (selectedPlaylist.value?.name == "My Collection") {
        val newSelected = updatedPlaylists.find { it.name == "My Collection" }
        _selectedPlaylist.value = newSelected
        reselectCurrentAudio()
    }
}
