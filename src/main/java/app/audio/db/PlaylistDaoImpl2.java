/*
 * Maps Playlist objects to rows of the playlists table. Insert, update and deleteById each run one
 * statement inside an explicit transaction that commits only if the statement returned. getAll and
 * getByName build and bind a RoomSQLiteQuery here, then pass it to PlaylistListQuery or
 * PlaylistByNameQuery, which run it, map the rows and release it. Those callables reach the
 * database through the public db field. The insert and update adapters and the shared delete
 * statement are built once in the constructor and reused by every call.
 */
package app.audio.db;

import android.os.CancellationSignal;

import app.media.Playlist;

import java.util.List;

import androidx.room.CoroutinesRoom;

import kotlin.Unit;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Playlist DAO over the playlists table. Writes go through CoroutinesRoom.execute in a
 * transaction. Reads go through CoroutinesRoom.execute with a fresh CancellationSignal per call.
 */
public final class PlaylistDaoImpl2 implements PlaylistDao2 {
    /**
     * Read directly by PlaylistListQuery and PlaylistByNameQuery to run their queries.
     */
    public final RoomDatabase db;
    public final PlaylistInsertAdapter insertAdapter;
    public final PlaylistUpdateAdapter updateAdapter;
    public final PlaylistDeleteByIdQuery deleteByIdQuery;

    /**
     * Deletes by the entity's id alone; no other field takes part in the match.
     */
    public static final class PlaylistDeleteAdapter extends EntityDeletionOrUpdateAdapter {

        public PlaylistDeleteAdapter(RoomDatabase __db) {
            super(__db);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM `playlists` WHERE `id` = ?";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            statement.bindLong(1, ((Playlist) entity).id);
        }
    }

    /**
     * Compiled once and reused through acquire and release, so deleteById needs only a raw id, not
     * a Playlist.
     */
    public static final class PlaylistDeleteByIdQuery extends SharedSQLiteStatement {

        public PlaylistDeleteByIdQuery(RoomDatabase __db) {
            super(__db);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM playlists WHERE id = ?";
        }
    }

    public static final class PlaylistInsertAdapter extends EntityInsertionAdapter {

        public PlaylistInsertAdapter(RoomDatabase __db) {
            super(__db);
        }

        // An id of 0 becomes NULL, so SQLite assigns a new row id.
        @Override
        public final String createQuery() {
            // OR ABORT makes any constraint violation end the statement with an exception, which
            // leaves the transaction unmarked so it rolls back.
            return "INSERT OR ABORT INTO `playlists` (`id`,`name`,`description`,`createDate`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            Playlist playlist = (Playlist) entity;
            // The id is bound as given; nullif in the SQL does the 0 to NULL conversion, so bind
            // must not alter it.
            statement.bindLong(1, playlist.id);
            if (playlist.name == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, playlist.name);
            }
            if (playlist.description == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, playlist.description);
            }
            statement.bindLong(4, playlist.createDate);
            // The boolean is stored as 1 or 0, the form the readers turn back into a boolean with
            // != 0.
            statement.bindLong(5, (long) (playlist.isDeleted ? 1 : 0));
        }
    }

    /**
     * Rewrites every column of the row whose id equals the entity's id.
     */
    public static final class PlaylistUpdateAdapter extends EntityDeletionOrUpdateAdapter {

        public PlaylistUpdateAdapter(RoomDatabase __db) {
            super(__db);
        }

        @Override
        public final String createQuery() {
            // When no row has that id, the UPDATE changes nothing and raises no error.
            return "UPDATE OR ABORT `playlists` SET `id` = ?,`name` = ?,`description` = ?,`createDate` = ?,`isDeleted` = ? WHERE `id` = ?";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            Playlist playlist = (Playlist) entity;
            statement.bindLong(1, playlist.id);
            if (playlist.name == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, playlist.name);
            }
            if (playlist.description == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, playlist.description);
            }
            statement.bindLong(4, playlist.createDate);
            statement.bindLong(5, (long) (playlist.isDeleted ? 1 : 0));
            // Placeholder 6 is the WHERE key; it and placeholder 1 both carry playlist.id, so an
            // update never changes a row's id.
            statement.bindLong(6, playlist.id);
        }
    }

    public PlaylistDaoImpl2(RoomDatabase __db) {
        super();
        this.db = __db;
        this.insertAdapter = new PlaylistInsertAdapter(this.db);
        // The deletion adapter is created but not kept.
        new PlaylistDeleteAdapter(this.db);
        this.updateAdapter = new PlaylistUpdateAdapter(this.db);
        this.deleteByIdQuery = new PlaylistDeleteByIdQuery(this.db);
    }

    @Override
    public final Object insert(final Playlist playlist, Continuation<? super Unit> continuation) {
        // The true flag makes Room run the callable on its transaction path and suspend the
        // caller; the explicit transaction inside commits only if insert returned, and
        // endTransaction in finally otherwise rolls back.
        return CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                db.beginTransaction();
                try {
                    insertAdapter.insert(playlist);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object update(final Playlist playlist, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                db.beginTransaction();
                try {
                    // handle binds the entity and runs the UPDATE; the affected-row count it
                    // returns is not used, so updating a missing id is silent.
                    updateAdapter.handle(playlist);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteById(final long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                // The shared statement is acquired before the transaction and bound with the raw
                // id, so deleting an id with no row just affects nothing.
                SupportSQLiteStatement statement = deleteByIdQuery.acquire();
                statement.bindLong(1, id);
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // db.setTransactionSuccessful() is reached only when
                    // statement.executeUpdateDelete() did not throw. db.endTransaction() runs
                    // either way.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    // Released after endTransaction on both outcomes so the next deleteById can
                    // reuse the compiled statement.
                    deleteByIdQuery.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<Playlist>> continuation) {
        // No placeholders; the query is owned and released by PlaylistListQuery once it has run.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM playlists", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // false means the read runs outside a transaction; the signal lets Room cancel the running
        // query if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.db, false, cancellationSignal, new PlaylistListQuery(this, query), continuation);
    }

    @Override
    public final Object getByName(String name, Continuation<? super Playlist> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM playlists WHERE name = ?", 1);
        // A null name binds NULL, and in SQL name = NULL is never true, so getByName(null) always
        // yields a null playlist.
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.db, false, cancellationSignal, new PlaylistByNameQuery(this, query), continuation);
    }
}
