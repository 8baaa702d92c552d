/*
 * Searches cached videos by name off the main thread, drops rows flagged isDeleted, and posts the
 * matches to searchResults.
 */
package app.video

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun VideoViewModel.searchVideos(query: String) {
    viewModelScope.launch {
        searchResults.value = withContext(Dispatchers.IO) {
            videoRepository.dao.searchByName(query).filter { !it.isDeleted }
        }
    }
}
