/*
 * Reads the device's video listing from MediaStore, mirrors it into a database cache matched by
 * file path, and publishes videos, folders, histories and search results through LiveData. Each
 * load launches on viewModelScope, runs its queries on Dispatchers.IO and assigns the LiveData
 * value in the launching coroutine. Construction starts loadVideos at once.
 */
package app.video

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.folder.VideoFolder
import app.media.History
import app.media.VideoItem
import app.mediastore.MediaStoreContract
import app.playlist.FolderRepository
import app.playlist.HistoryRepository
import app.playlist.VideoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Context passed in must be an Application, because the cast to Application throws otherwise.
 */
class VideoViewModel(
    application: Context,
    val videoRepository: VideoRepository,
    val folderRepository: FolderRepository,
    val historyRepository: HistoryRepository,
) : AndroidViewModel(application as Application) {
    val videos = MutableLiveData<List<VideoItem>>()
    val folders = MutableLiveData<List<VideoFolder>>()
    val histories = MutableLiveData<List<History>>()
    val recentVideos = MutableLiveData<List<VideoItem>>()
    val searchResults = MutableLiveData<List<VideoItem>>()
    var currentVideo: VideoItem? = null

    init {
        loadVideos()
    }

    /**
     * Sorting ascending by lastPlayed and then reversing puts the newest play first, so times 2,
     * 9, 5 become 9, 5, 2.
     */
    fun loadHistories() {
        viewModelScope.launch {
            histories.value = withContext(Dispatchers.IO) {
                historyRepository.dao.getAll().sortedBy { it.lastPlayed }.reversed()
            }
        }
    }

    fun loadVideos() {
        viewModelScope.launch {
            videos.value = withContext(Dispatchers.IO) {
                val collection = MediaStoreContract.uri
                val items = mutableListOf<VideoItem>()
                var cursor: Cursor? = null
                // This becomes true only after a non-null cursor is walked to its end without an
                // exception, and it gates the deletion pass below, so a failed or null query never
                // clears the cache.
                var listed = false

                try {
                    // The sort clause orders rows by the datetaken column in descending order, and
                    // items keeps that order.
                    cursor = videoRepository.context.contentResolver.query(
                        collection, MediaStoreContract.projection, null, null, "LOWER (datetaken) DESC"
                    )
                    // An empty result makes moveToFirst false, so no items are built, yet listed
                    // still becomes true and every cached row is then deleted.
                    if (cursor?.moveToFirst() == true) do {
                        cursor!!.let {
                            val videoId = it.getLong(it.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                            val data = it.getString(it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                            val name = it.getString(it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))
                            val displayName = it.getString(it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))
                            val bucketId = it.getInt(it.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID))
                            val bucketDisplayName = it.getString(it.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                            val size = it.getLong(it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))
                            val duration = it.getLong(it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                            val date = it.getLong(it.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN))

                            // Mask 256: the format is taken from the path's extension.
                            items += VideoItem(
                                videoId,
                                data,
                                name,
                                displayName,
                                bucketId,
                                bucketDisplayName,
                                size,
                                duration,
                                "",
                                date,
                                256
                            )
                        }
                    } while (cursor?.moveToNext() == true)
                    listed = cursor != null
                } catch (e: Exception) {
                    // Any failure while querying or reading columns, such as a column missing for
                    // getColumnIndexOrThrow, is only logged, and the rows read before it are still
                    // cached below.
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }

                // Cache to DB
                val cachedVideos = videoRepository.dao.getAll()
                // With cached /a and listed /a and /b, /a is updated in place and /b is inserted.
                // The update leaves displayName and isDeleted as stored, so a name set by
                // renameVideo survives reloads.
                items.forEach { item ->
                    val existing = cachedVideos.find { it.path == item.path }
                    if (existing != null) {
                        existing.name = item.name
                        existing.bucketId = item.bucketId
                        existing.bucketDisplayName = item.bucketDisplayName
                        existing.date = item.date
                        videoRepository.dao.update(existing)
                    } else {
                        videoRepository.dao.insert(item)
                    }
                }
                // After a complete query, cached rows whose path is missing from the result are
                // deleted, so the cache follows the current MediaStore listing by path.
                cachedVideos.forEach { video ->
                    if (listed && !items.any { it.path == video.path }) {
                        videoRepository.dao.delete(video)
                    }
                }

                // Reading back from the dao rather than returning items gives the cached rows with
                // their stored displayName, minus those flagged isDeleted.
                val all = videoRepository.dao.getAll().filter { !it.isDeleted }
                // This runs as a separate coroutine that is not awaited, so videos can be posted
                // before loadFolders runs.
                viewModelScope.launch {
                    loadFolders(all)
                }
                all
            }
        }
    }
}
