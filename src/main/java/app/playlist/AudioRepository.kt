package app.playlist

import android.content.Context
import app.audio.db.AudioDao

/** The audios cache and the context whose content resolver lists the device's audios. */
class AudioRepository(val dao: AudioDao, val context: Context)
