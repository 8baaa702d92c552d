package app.media

import java.util.Locale

/**
 * One row of the audios table (Room entity "audios", keyed by path). The fields are plain JVM
 * fields because the Java DAO and adapters read and write them directly.
 */
data class AudioItem(
    @JvmField val id: Long = 0L,
    @JvmField val path: String = "",
    @JvmField var name: String = "",
    @JvmField var displayName: String = "",
    @JvmField var bucketId: Int = 0,
    @JvmField var bucketDisplayName: String = "",
    @JvmField val size: Long = 0L,
    @JvmField val duration: Long = 0L,
    // Like VideoItem: the upper-cased file extension unless given.
    @JvmField var format: String = path.substringAfterLast('.', "").uppercase(Locale.ROOT),
    @JvmField var date: Long = 0L,
    @JvmField var isDeleted: Boolean = false,
)
