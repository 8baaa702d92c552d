/*
 * Soft-deletes a video by setting isDeleted and updating it on IO. It then reloads videos and
 * drops deleted items from recentVideos when that list is set.
 */
package app.video

import app.media.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoViewModel.deleteVideo(video: VideoItem) {
    withContext(Dispatchers.IO) {
        video.isDeleted = true
        videoRepository.dao.update(video)
    }
    loadVideos()
    if (recentVideos.value != null) {
        recentVideos.value = recentVideos.value!!.filter { !it.isDeleted }
    }
}
