/*
 * Renames a video by writing the new displayName to its cached row on the IO dispatcher, then
 * reloads the video list after the write completes.
 */
package app.video

import androidx.lifecycle.viewModelScope
import app.media.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun VideoViewModel.renameVideo(video: VideoItem, newName: String) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            video.displayName = newName
            videoRepository.dao.update(video)
        }
        loadVideos()
    }
}
