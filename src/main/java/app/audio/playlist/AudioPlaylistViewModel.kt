/*
 * Holds the playlist screen state as LiveData: the playlist list, the selected playlist and audio,
 * and a multi-select mode with its selected items. Each mutating call launches a coroutine on
 * viewModelScope that writes through the repository or its DAOs, reloads every playlist with
 * getAllPlaylists and publishes the result to _playlists. Writes that may touch the open playlist
 * then run updateSelectedPlaylist. That call swaps in the fresh copy of the open playlist and
 * then, through reselectCurrentAudio, the fresh copy of the selected audio. The underscored
 * MutableLiveData fields are public, so extension functions in this package can publish into them.
 */
package app.audio.playlist

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.AudioItem
import app.media.Playlist
import app.media.PlaylistAudioCrossRef
import app.playlist.PlaylistRepository
import app.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioPlaylistViewModel(
    val repository: PlaylistRepository
) : ViewModel() {

    /**
     * Public rather than private so the extension functions in ToggleCollectionAudio.kt and
     * UpdatePlaylist.kt can post reloaded lists; observers should use the read-only view below.
     */
    val _playlists = MutableLiveData<List<AudioPlaylist>>()
    @JvmField
    val playlists: LiveData<List<AudioPlaylist>> = _playlists

    val _selectedPlaylist = MutableLiveData<AudioPlaylist?>()
    @JvmField
    val selectedPlaylist: LiveData<AudioPlaylist?> = _selectedPlaylist

    val _selectedAudio = MutableLiveData<app.media.AudioItem?>()
    @JvmField
    val selectedAudio: LiveData<app.media.AudioItem?> = _selectedAudio

    val _isExpanded = MutableLiveData(false)
    @JvmField
    val isExpanded: LiveData<Boolean> = _isExpanded

    val _selectedAudios = MutableLiveData<List<app.media.AudioItem>>()
    @JvmField
    val selectedAudios: LiveData<List<app.media.AudioItem>> = _selectedAudios

    /**
     * initializePlaylist is awaited before the first load, so the first list published already
     * reflects whatever it sets up.
     */
    init {
        viewModelScope.launch {
            repository.initializePlaylist()
            _playlists.value = repository.getAllPlaylists()
        }
    }

    fun addAudioToPlaylist(audioPath: String, playlistId: Long) {
        viewModelScope.launch {
            repository.playlistAudioCrossRefDao.insert(PlaylistAudioCrossRef(audioPath, playlistId))
            val updatedPlaylists = repository.getAllPlaylists()
            _playlists.value = updatedPlaylists
            updateSelectedPlaylist(playlistId, updatedPlaylists, false)
        }
        // Shown as soon as the coroutine is launched, so it does not wait for the insert or the
        // reload to finish.
        showToast("Add Successfull")
    }

    fun addAudiosToPlaylist(playlistId: Long, audioPaths: ArrayList<String>?) {
        viewModelScope.launch {
            // A null list inserts nothing but still reloads and republishes the playlists.
            audioPaths?.forEach {
                repository.playlistAudioCrossRefDao.insert(PlaylistAudioCrossRef(it, playlistId))
            }
            val updatedPlaylists = repository.getAllPlaylists()
            _playlists.value = updatedPlaylists
            updateSelectedPlaylist(playlistId, updatedPlaylists, false)
        }
        showToast("Add Successfull")
    }

    // Picks the selected playlist again from a fresh list: with keepSelection the current
    // selection is looked up by its id, otherwise only a selection equal to playlistId is replaced
    private fun updateSelectedPlaylist(playlistId: Long, playlists: List<AudioPlaylist>, keepSelection: Boolean) {
        // Example: with playlist 5 open, a change to playlist 7 returns here and leaves the
        // selection alone, while a change to 5 replaces it with the reloaded playlist 5, or null
        // if that playlist no longer exists.
        if (!keepSelection) {
            val current = _selectedPlaylist.value
            if (current == null || current.id != playlistId) return
            _selectedPlaylist.value = playlists.find { it.id == playlistId }
            Log.d(
                "deleteAudioFromPlaylist 4",
                "playlistId: $playlistId, ${_selectedPlaylist.value?.audios}}"
            )
        } else {
            // If nothing is selected, currentId is null, no playlist matches and the selection
            // stays null.
            val currentId = _selectedPlaylist.value?.id
            _selectedPlaylist.value = playlists.find { it.id == currentId }
        }
        reselectCurrentAudio()
    }

    fun createPlaylist(playlist: AudioPlaylist) {
        viewModelScope.launch {
            repository.playlistDao.insert(
                Playlist(
                    name = playlist.name,
                    description = playlist.description,
                    createDate = playlist.createdAt,
                    isDeleted = playlist.isSystem
                )
            )
            _playlists.value = repository.getAllPlaylists()
        }
        showToast("Create Successfull")
    }

    fun deleteAudioFromPlaylist(audioPath: String, playlistId: Long) {
        Log.d("deleteAudioFromPlaylist", "playlistId: $playlistId, audioPath: $audioPath")
        viewModelScope.launch {
            repository.playlistAudioCrossRefDao.delete(PlaylistAudioCrossRef(audioPath, playlistId))
            val updatedPlaylists = repository.getAllPlaylists()
            _playlists.value = updatedPlaylists
            updateSelectedPlaylist(playlistId, updatedPlaylists, false)
        }
        showToast("Delete Successfull")
    }

    fun refresh() {
        viewModelScope.launch {
            val updatedPlaylists = repository.getAllPlaylists()
            _playlists.value = updatedPlaylists
            updateSelectedPlaylist(0L, updatedPlaylists, true)
        }
    }

    fun selectPlaylist(playlist: AudioPlaylist?) {
        _selectedPlaylist.value = playlist
    }

    fun setPlaylistWithName(name: String, audios: List<AudioItem>) {
        viewModelScope.launch {
            val allPlaylists = repository.getAllPlaylists()
            var playlist = allPlaylists.find { it.name == name }
            
            if (playlist == null) {
                // Create if not exists
                repository.playlistDao.insert(
                    Playlist(
                        name = name,
                        description = "",
                        createDate = System.currentTimeMillis(),
                        isDeleted = true
                    )
                )
                // Reloaded after the insert because the new playlist's id is only known from the
                // stored row; if the name appears more than once, find takes the first match.
                playlist = repository.getAllPlaylists().find { it.name == name }
            }

            if (playlist != null) {
                repository.replaceAudiosInPlaylist(playlist.id, ArrayList(audios.map { it.path }))
                _playlists.value = repository.getAllPlaylists()
            }
        }
    }


    fun toggleExpanded() {
        // Entering or leaving multi-select mode always starts from an empty selection.
        _selectedAudios.value = emptyList()
        _isExpanded.value = _isExpanded.value?.not()
    }

    /**
     * Acts as select-all or clear-all: if the current count differs from audios.size, all given
     * audios become selected, otherwise the selection is emptied; for example 3 selected with 10
     * given gives 10, and 10 selected with 10 given gives none.
     */
    fun setSelectedAudios(audios: List<app.media.AudioItem>) {
        val list = _selectedAudios.value?.toMutableList() ?: mutableListOf()
        val currentSize = list.size
        val newSize = audios.size
        list.clear()
        if (currentSize != newSize)
            list.addAll(audios)
        _selectedAudios.value = list
    }

    fun toggleAudioSelection(audio: app.media.AudioItem) {
        val currentSelection = _selectedAudios.value?.toMutableList() ?: mutableListOf()
        // Membership uses AudioItem equality, so an equal but distinct instance counts as already
        // selected.
        if (currentSelection.contains(audio)) {
            currentSelection.remove(audio)
        } else {
            currentSelection.add(audio)
        }
        _selectedAudios.value = currentSelection
    }

    /**
     * Swaps the selected audio for the entry with the same path in the current playlist's fresh
     * data; with no playlist, no audio or no match it returns and keeps the old value.
     */
    fun reselectCurrentAudio() {
        val currentPlaylist = _selectedPlaylist.value ?: return
        val currentAudioJob = _selectedAudio.value ?: return
        val foundAudio = currentPlaylist.audios.find { it.path == currentAudioJob.path } ?: return
        _selectedAudio.value = foundAudio
    }
}
