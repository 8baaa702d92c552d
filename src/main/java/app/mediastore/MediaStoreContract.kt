/*
 * Gives a content URI and a column list for the external video table, and the same pair for the
 * external audio table.
 */
package app.mediastore

import android.net.Uri
import android.provider.MediaStore

/** The MediaStore tables and columns that the video and audio lists read. */
object MediaStoreContract {
    val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    val projection = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.BUCKET_ID,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.DATE_TAKEN,
    )

    val audioUri: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

    /**
     * Names the same eight columns in the same order as projection, so a cursor index means the
     * same field in either list: 0 is _ID, 1 the file path (DATA) and 7 DATE_TAKEN.
     */
    val audioProjection = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.BUCKET_ID,
        MediaStore.Audio.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Audio.Media.SIZE,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.DATE_TAKEN,
    )
}
