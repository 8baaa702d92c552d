package app.media

/**
 * One row of the playlists table (Room entity "playlists"). An id of 0 lets SQLite assign one on
 * insert. The DAO builds it in this parameter order.
 */
data class Playlist(
    @JvmField val id: Long = 0L,
    @JvmField val createDate: Long = System.currentTimeMillis(),
    @JvmField val name: String = "",
    @JvmField val description: String = "",
    @JvmField val isDeleted: Boolean = false,
)
