package app.media

/** One audio in one playlist (Room entity "playlist_audio_cross_ref", keyed by both columns). */
data class PlaylistAudioCrossRef(
    @JvmField val audioPath: String,
    @JvmField val playlistId: Long,
)
