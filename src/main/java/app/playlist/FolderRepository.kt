package app.playlist

import android.content.Context

/** Handed to the video and audio view models, which group folders themselves. */
class FolderRepository(val context: Context)
