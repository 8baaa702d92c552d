/*
 * Manages playlist_audio_cross_ref rows, each linking a playlist id to an audio path. Every write
 * goes through CoroutinesRoom.execute with a Callable that runs its own transaction on a shared
 * statement or adapter held in the fields below. containsAudio also uses CoroutinesRoom.execute
 * but without a transaction. getAudioPaths runs its query directly and returns the list. All
 * statement holders are built once in the constructor from the same database.
 */
package app.audio.db;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.media.PlaylistAudioCrossRef;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class PlaylistDaoImpl implements PlaylistDao {
    /**
     * The database used by every statement and callable here. The separate callable classes reach
     * it through this field.
     */
    public final RoomDatabase db;
    /**
     * Shared statements and adapters. The callables use them through these public fields.
     */
    public final ClearPlaylistQuery clearPlaylistQuery;
    public final PlaylistAudioDeleteAdapter deleteAdapter;
    public final PlaylistAudioInsertAdapter insertAdapter;
    public final RemoveAudioQuery removeAudioQuery;

    public PlaylistDaoImpl(RoomDatabase database) {
        db = database;
        insertAdapter = new PlaylistAudioInsertAdapter(database);
        deleteAdapter = new PlaylistAudioDeleteAdapter(database);
        removeAudioQuery = new RemoveAudioQuery(database);
        clearPlaylistQuery = new ClearPlaylistQuery(database);
    }

    @Override
    public final ArrayList getAudioPaths(long playlistId) {
        // One bound argument, the playlist id. Rows come back in no defined order because there is
        // no ORDER BY.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT audioPath FROM playlist_audio_cross_ref WHERE playlistId = ?", 1);
        statement.bindLong(1, playlistId);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, statement, false, null);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL audioPath is kept as a null entry rather than skipped, so the list has
                // one element per row.
                String string = cursor.isNull(0) ? null : cursor.getString(0);
                arrayList.add(string);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        // Returned after cleanup. A playlist with no rows gives an empty list.
        return arrayList;
    }

    @Override
    public final Object containsAudio(long playlistId, String path, Continuation<? super Boolean> continuation) {
        // EXISTS yields one row holding 1 or 0, which PlaylistContainsCallable turns into TRUE or
        // FALSE.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM playlist_audio_cross_ref WHERE playlistId = ? AND audioPath = ?)", 2);
        statement.bindLong(1, playlistId);
        // A null path binds NULL. audioPath = NULL is never true, so the answer is FALSE.
        if (path == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, path);
        }
        // A fresh signal for each call lets Room cancel the running query if the coroutine is
        // cancelled.
        CancellationSignal cancellationSignal = new CancellationSignal();
        // false means no transaction. The callable releases the statement after it runs once.
        return CoroutinesRoom.execute(db, false, cancellationSignal, new PlaylistContainsCallable(this, statement), continuation);
    }

    @Override
    public final Object insertAll(List<PlaylistAudioCrossRef> crossRefs, Continuation<? super Unit> continuation) {
        // true asks Room to run InsertCrossRefsCallable inside a transaction. The callable also
        // begins its own transaction, which nests inside Room's.
        return CoroutinesRoom.execute(db, true, new InsertCrossRefsCallable(this, crossRefs), continuation);
    }

    @Override
    public final Object removeAudio(long playlistId, String path, Continuation<? super Unit> continuation) {
        // Removes the row linking this playlist id to this path. A null path removes nothing.
        return CoroutinesRoom.execute(db, true, new RemoveAudioCallable(this, playlistId, path), continuation);
    }

    @Override
    public final Object clearPlaylist(long playlistId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new ClearPlaylistCallable(this, playlistId), continuation);
    }

    @Override
    public final Object delete(PlaylistAudioCrossRef crossRef, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable() {
            @Override
            public final Object call() {
                // Removes the row matching both playlistId and audioPath.
                db.beginTransaction();
                try {
                    // The adapter binds playlistId and audioPath. A null audioPath deletes
                    // nothing.
                    deleteAdapter.handle(crossRef);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insert(PlaylistAudioCrossRef crossRef, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable() {
            @Override
            public final Object call() {
                // setTransactionSuccessful() is reached only after the adapter call returns.
                // endTransaction() runs in finally either way.
                db.beginTransaction();
                try {
                    // INSERT OR REPLACE through the shared adapter, so a conflicting pair replaces
                    // the existing row.
                    insertAdapter.insert(crossRef);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }
}
