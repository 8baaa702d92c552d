/*
 * Groups videos into folders by bucketId on IO and then publishes the sorted folder list to
 * folders.
 */
package app.video

import app.folder.VideoFolder
import app.media.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoViewModel.loadFolders(videos: List<VideoItem>) {
    folders.value = withContext(Dispatchers.IO) {
        with(videos) {
            val foldersMap = mutableMapOf<Int, VideoFolder>()
            forEach { video ->
                val bucketId = video.bucketId
                // The first video of a bucket supplies the folder's path and display name; later
                // videos in that bucket are only appended.
                if (foldersMap.containsKey(bucketId)) foldersMap[bucketId]?.videos?.add(video)
                else foldersMap[bucketId] =
                    VideoFolder(bucketId, video.path, video.bucketDisplayName, arrayListOf(video))
            }
            // The map keeps first-seen bucket order, and the stable sort preserves it among all
            // folders other than Camera and Download.
            foldersMap.values.toList().sortedWith(FolderOrderComparator())
        }
    }
}
