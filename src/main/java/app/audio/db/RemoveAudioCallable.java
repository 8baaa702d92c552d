package app.audio.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class RemoveAudioCallable implements Callable {
    public final PlaylistDaoImpl dao;
    public final long playlistId;
    public final String path;

    public RemoveAudioCallable(PlaylistDaoImpl dao, long playlistId, String path) {
        this.dao = dao;
        this.playlistId = playlistId;
        this.path = path;
    }

    @Override
    public final Object call() {
        // The statement is bound before beginTransaction() and released after endTransaction(),
        // even if executeUpdateDelete() throws.
        SupportSQLiteStatement acquire = dao.removeAudioQuery.acquire();
        acquire.bindLong(1, this.playlistId);
        String audioPath = this.path;
        // A null path takes bindNull(2) and deletes nothing, since = NULL is never true.
        if (audioPath == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, audioPath);
        }
        dao.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.db.endTransaction();
            dao.removeAudioQuery.release(acquire);
        }
    }
}
