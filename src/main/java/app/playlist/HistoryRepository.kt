package app.playlist

import app.audio.db.HistoryDao

/** The video play history. */
class HistoryRepository(val dao: HistoryDao)
