package app.audio.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

/**
 * Inserts all entities inside one begin/success/end transaction pair, reusing a single statement.
 */
public final class InsertCrossRefsCallable implements Callable {
    public final PlaylistDaoImpl dao;
    public final List entities;

    public InsertCrossRefsCallable(PlaylistDaoImpl dao, List crossRefs) {
        this.dao = dao;
        this.entities = crossRefs;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = dao.db;
        roomDatabase.beginTransaction();
        try {
            PlaylistAudioInsertAdapter playlistAudioInsertAdapter = this.dao.insertAdapter;
            Object items = this.entities;
            playlistAudioInsertAdapter.getClass();
            Intrinsics.checkNotNullParameter(items, "entities");
            // One statement is bound and run per entity, then released in finally before
            // setTransactionSuccessful().
            SupportSQLiteStatement acquire = playlistAudioInsertAdapter.acquire();
            try {
                // An empty list runs no inserts but still reaches setTransactionSuccessful(). If an
                // entity throws, the loop stops, setTransactionSuccessful() is skipped, and
                // endTransaction() still runs.
                for (Object entity : (Iterable) items) {
                    playlistAudioInsertAdapter.bind(acquire, entity);
                    acquire.executeInsert();
                }
            } finally {
                playlistAudioInsertAdapter.release(acquire);
            }
            dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.db.endTransaction();
        }
    }
}
