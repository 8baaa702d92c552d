/*
 * Records a play by inserting the video's history record stamped with the current time, then
 * reloads histories, all on IO.
 */
package app.video

import app.media.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoViewModel.generateHistory(video: VideoItem) {
    withContext(Dispatchers.IO) {
        historyRepository.dao.insert(video.toRecord().apply {
            lastPlayed = System.currentTimeMillis()
        })
        loadHistories()
    }
}
