/*
 * Deletes every playlist_audio_cross_ref row for one playlist id inside a transaction, using the
 * shared clear statement held by the given PlaylistDaoImpl.
 */
package app.audio.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class ClearPlaylistCallable implements Callable {
    public final PlaylistDaoImpl dao;
    public final long playlistId;

    public ClearPlaylistCallable(PlaylistDaoImpl dao, long playlistId) {
        this.dao = dao;
        this.playlistId = playlistId;
    }

    @Override
    public final Object call() {
        // Acquired and bound before beginTransaction(), and released after endTransaction() in
        // finally.
        SupportSQLiteStatement acquire = dao.clearPlaylistQuery.acquire();
        acquire.bindLong(1, this.playlistId);
        dao.db.beginTransaction();
        try {
            // Removes all rows for this playlist. A playlist with no rows deletes nothing and does
            // not throw.
            acquire.executeUpdateDelete();
            dao.db.setTransactionSuccessful();
            // Unit.INSTANCE is the value returned to the caller's continuation.
            return Unit.INSTANCE;
        } finally {
            dao.db.endTransaction();
            dao.clearPlaylistQuery.release(acquire);
        }
    }
}
