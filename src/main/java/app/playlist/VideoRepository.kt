package app.playlist

import android.content.Context
import app.audio.db.VideoDao

/** The videos cache and the context whose content resolver lists the device's videos. */
class VideoRepository(val dao: VideoDao, val context: Context)
