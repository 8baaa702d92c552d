/*
 * Deletes one history entry on the IO dispatcher, then reloads histories on that same dispatcher.
 */
package app.video

import app.media.History
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoViewModel.deleteHistory(history: History) {
    withContext(Dispatchers.IO) {
        historyRepository.dao.delete(history)
        loadHistories()
    }
}
