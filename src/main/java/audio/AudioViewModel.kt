/*
 * Mirrors the device's audio entries from MediaStore into a local store and publishes them as
 * LiveData. loadAudios queries MediaStore on the IO dispatcher, updates or inserts stored rows
 * matched by path, and removes stored rows that the query no longer returns. It then publishes the
 * non-deleted rows to audioList and, through a second coroutine, groups them by bucket into
 * folderList. deleteAudio and renameAudio change one stored row, then call loadAudios so both
 * lists are rebuilt from the store.
 */
package audio

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media.AudioItem
import app.folder.AudioFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.AppLogger
import app.mediastore.MediaStoreContract
import app.playlist.AudioRepository
import app.playlist.FolderRepository
import app.playlist.HistoryRepository
import java.util.Comparator

class AudioViewModel(
    context: Context,
    val audioRepository: AudioRepository,
    private val folderRepository: FolderRepository,
    historyRepository: HistoryRepository
) : AndroidViewModel(context as Application) {

    /**
     * Holds every stored item not flagged as deleted, replaced after each sync.
     */
    val audioList = MutableLiveData<List<AudioItem>>()
    val folderList = MutableLiveData<List<AudioFolder>>()
    val historyAudios = MutableLiveData<List<AudioItem>>()

    /**
     * Only deleteAudio writes this here, and it only drops flagged items from whatever list was
     * last put in it.
     */
    val visibleAudios = MutableLiveData<List<AudioItem>>()
    val audioItems = MutableLiveData<List<AudioItem>>()

    /**
     * Starts the first sync as soon as the view model is built, so audioList fills without a call
     * from the UI.
     */
    init {
        loadAudios()
    }

    fun loadAudios() {
        viewModelScope.launch {
            // Query and store writes run on the IO dispatcher, while the LiveData assignment
            // happens back on the scope's dispatcher.
            audioList.value = withContext(Dispatchers.IO) {
                val collection = MediaStoreContract.audioUri
                val context = audioRepository.context
                val list = ArrayList<AudioItem>()
                var readFailed = false
                var cursor: Cursor? = null
                // A failure on any row or column is caught and ends the read. Syncing then
                // continues with only the rows read so far, and no stored rows are removed.
                try {
                    // Rows come back descending by datetaken, and this order decides which item
                    // founds each folder and the folder order before the sort below.
                    cursor = context.contentResolver.query(
                        MediaStoreContract.audioUri,
                        MediaStoreContract.audioProjection,
                        null,
                        null,
                        "LOWER (datetaken) DESC"
                    )
                    if (cursor?.moveToFirst() == true) do {
                        val id = cursor!!.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                        val path: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                        val name: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                        val displayName: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                        val bucketId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.BUCKET_ID))
                        val bucketName: String = cursor.getString(
                            cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.BUCKET_DISPLAY_NAME)
                        )
                        val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))
                        val duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
                        val dateTaken = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_TAKEN))
                        list.add(
                            AudioItem(
                                id = id,
                                path = path,
                                name = name,
                                displayName = displayName,
                                bucketId = bucketId,
                                bucketDisplayName = bucketName,
                                size = size,
                                duration = duration,
                                date = dateTaken
                            )
                        )
                    } while (cursor.moveToNext())
                    // A null cursor still counts as failed, so the delete pass is skipped, but an
                    // open cursor with no rows does not count as failed.
                    readFailed = cursor == null
                    cursor?.close()
                } catch (e: Exception) {
                    readFailed = true
                    cursor?.close()
                    e.printStackTrace()
                }

                AppLogger.log("audioList size: ${list.size}")

                // Read once before the loop, so rows inserted in this loop are not in dbAudios and
                // cannot be deleted by the pass below.
                val dbAudios = audioRepository.dao.getAll()
                for (audio in list) {
                    // Items are matched by path, not by MediaStore id, and each lookup scans the
                    // whole stored list.
                    val dbAudio = dbAudios.firstOrNull { it.path == audio.path }
                    if (dbAudio != null) {
                        // Only these four fields are refreshed, so displayName, size, duration and
                        // isDeleted keep their stored values and a rename or delete flag survives
                        // a resync.
                        dbAudio.name = audio.name
                        dbAudio.bucketId = audio.bucketId
                        dbAudio.bucketDisplayName = audio.bucketDisplayName
                        dbAudio.date = audio.date
                        audioRepository.dao.update(dbAudio)
                    } else {
                        audioRepository.dao.insert(audio)
                    }
                }

                // delete audios not in list
                if (!readFailed) for (audio in dbAudios) {
                    // Any stored row whose path was not read from the query is removed. This is
                    // skipped after a failed query.
                    if (list.firstOrNull { it.path == audio.path } == null) {
                        audioRepository.dao.delete(audio)
                    }
                }

                // Read again after the writes so the result includes new inserts; flagged rows
                // stay in the store but are filtered out here.
                val audios = audioRepository.dao.getAll().filter { !it.isDeleted }

                // A separate coroutine, so audios is returned and audioList set without waiting
                // for the folders.
                viewModelScope.launch {
                    folderList.value = withContext(Dispatchers.IO) {
                        // mutableMapOf keeps insertion order, so folders start in the order their
                        // first item appeared in the query.
                        val map = mutableMapOf<Int, AudioFolder>()
                        for (audio in audios) {
                            val key = audio.bucketId
                            if (map.containsKey(key)) {
                                map[key]?.audios?.add(audio)
                            } else {
                                // A folder takes its path and name from the first item seen in its
                                // bucket.
                                val folder = AudioFolder(
                                    key,
                                    audio.path,
                                    audio.bucketDisplayName,
                                    arrayListOf(audio)
                                )
                                map[key] = folder
                            }
                        }

                        // put camera at beginning
                        map.values.toList().sortedWith(object : Comparator<AudioFolder> {
                            override fun compare(a: AudioFolder, b: AudioFolder): Int {
                                val ai = when (a.name) {
                                    "Camera" -> -2
                                    "Download" -> -1
                                    else -> 0
                                }
                                val bi = when (b.name) {
                                    "Camera" -> -2
                                    "Download" -> -1
                                    else -> 0
                                }
                                return ai.compareTo(bi)
                            }
                        })
                    }
                }

                audios
            }
        }
    }

    fun deleteAudio(audio: AudioItem) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Changes the caller's object as well as the stored row, and the row stays in the
                // store hidden by the filter in loadAudios.
                audio.isDeleted = true
                audioRepository.dao.update(audio)
            }
            // loadAudios only launches a coroutine, so the filter below runs before the reload
            // finishes and relies on the flag set above.
            loadAudios()

            if (visibleAudios.value != null) {
                visibleAudios.value = visibleAudios.value!!.filter { !it.isDeleted }
            }
        }
    }

    fun renameAudio(audio: AudioItem, newName: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Only displayName changes, and the sync in loadAudios never overwrites it, so the
                // new name persists.
                audio.displayName = newName
                audioRepository.dao.update(audio)
            }
            loadAudios()
        }
        AppLogger.log("Rename Successfull")
    }
}
