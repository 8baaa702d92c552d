/*
 * Serves MediaStore queries in tests from an in-memory SQLite database that install() registers
 * under the media authority. A URI whose path has a "video" segment goes to the video table and
 * every other URI goes to the audio table. Both tables share one column set, filled per file by
 * row(). The await extension on LiveData drives the main looper in a loop until a value passes a
 * check, for view models whose loads finish off the main looper.
 */
package app.di

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The device's media tables for tests: videos and audios with the columns the view models read. */
class MediaStoreRows : ContentProvider() {
    /**
     * create(null) opens a database held only in memory, so a new provider starts with empty
     * tables.
     */
    private val db = SQLiteDatabase.create(null).apply {
        for (table in listOf("video", "audio")) {
            execSQL("CREATE TABLE $table (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, bucket_id INTEGER, bucket_display_name TEXT, _size INTEGER, duration INTEGER, datetaken INTEGER)")
        }
    }

    private fun table(uri: Uri) = if (uri.pathSegments.contains("video")) "video" else "audio"

    override fun onCreate() = true

    /**
     * Projection, selection and sort order go straight to SQLite, with no grouping or having
     * clause.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder)

    /**
     * The new row id is appended to the given URI, so inserting id 1 under the video URI yields
     * .../video/media/1. A failed insert returns -1, which ends up in the URI instead.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        Uri.withAppendedPath(uri, db.insert(table(uri), null, values).toString())

    override fun getType(uri: Uri): String? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = db.delete(table(uri), selection, selectionArgs)

    /**
     * Updates change nothing and report zero rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        fun install(): MediaStoreRows = Robolectric.setupContentProvider(MediaStoreRows::class.java, MediaStore.AUTHORITY)

        /** One file row, as the media scanner would store it. */
        fun row(id: Long, path: String, bucketId: Int, bucket: String, date: Long) = ContentValues().apply {
            put("_id", id)
            put("_data", path)
            put("_display_name", path.substringAfterLast('/'))
            put("bucket_id", bucketId)
            put("bucket_display_name", bucket)
            // _size is 1000 times the id, so row(2, ...) stores 2000; every file lasts 60 000 ms.
            put("_size", 1000 * id)
            put("duration", 60_000L)
            put("datetaken", date)
        }
    }
}

/** Runs the main looper until the value passes [done]; the view models load on IO threads. */
fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T {
    // At most 500 rounds of idle plus a 10 ms sleep, about five seconds in real time, before the
    // AssertionError with the last value.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        // The return inside let leaves await itself, which Kotlin allows because let and repeat
        // are inline.
        value?.let { if (done(it)) return it }
        Thread.sleep(10)
    }
    throw AssertionError("no value came: $value")
}
