/*
 * Reads and writes the history table through one RoomDatabase. insert writes through an INSERT OR
 * REPLACE adapter, delete removes rows by path through a delete adapter, and deleteById runs a
 * shared DELETE by id. replace combines deleteById and insert under one outer transaction. getAll
 * maps every row into a History, with the largest id first.
 */
package app.audio.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

import app.media.History;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

/**
 * Writes use the same begin, work, success, end order as the audio DAO.
 */
public final class HistoryDaoImpl implements HistoryDao {
    /**
     * Shared by every method and passed to each statement holder in the constructor.
     */
    public final RoomDatabase __db;
    public final HistoryDeleteAdapter __deleteAdapterOfHistory;
    public final HistoryInsertAdapter __insertAdapterOfHistory;
    /**
     * Shared statement. deleteById acquires it and must release it after each use.
     */
    public final HistoryDeleteByIdQuery historyDeleteByIdQuery;

    public HistoryDaoImpl(final RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfHistory = new HistoryInsertAdapter(database);
        this.__deleteAdapterOfHistory = new HistoryDeleteAdapter(database);
        this.historyDeleteByIdQuery = new HistoryDeleteByIdQuery(database);
    }

    @Override
    public final void delete(final History history) {
        // setTransactionSuccessful() only after the adapter call returns, and endTransaction()
        // always runs.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter deletes by path, so every history row that shares this entry's path is
            // removed, not only the row with its id.
            this.__deleteAdapterOfHistory.handle(history);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Drops the entry with the same id, then inserts the new one, in one transaction.
    @Override
    public final void replace(final History history) {
        // No assertNotSuspendingTransaction() here, but deleteById and insert each call it inside
        // this outer beginTransaction()/endTransaction() pair.
        this.__db.beginTransaction();
        try {
            // Delete runs first so the insert meets no row with the same id. Each nested call runs
            // its own beginTransaction(), setTransactionSuccessful() and endTransaction() inside
            // the outer pair.
            this.deleteById(history.id);
            this.insert(history);
            // Reached only if both nested calls return. If either throws, this line is skipped and
            // the outer endTransaction() rolls back both the delete and the insert.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public final void deleteById(final long id) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before beginTransaction(). It is released after
        // endTransaction() in finally, even if executeUpdateDelete() throws.
        final SupportSQLiteStatement acquire = this.historyDeleteByIdQuery.acquire();
        acquire.bindLong(1, id);
        this.__db.beginTransaction();
        try {
            // Deletes the rows whose id equals the argument. An id with no row deletes nothing and
            // does not throw.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.historyDeleteByIdQuery.release(acquire);
        }
    }

    @Override
    public final void insert(final History history) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // INSERT OR REPLACE through the adapter, so an entry that conflicts with an existing
            // row replaces it instead of failing. This method is called directly and also from
            // replace.
            this.__insertAdapterOfHistory.insert(history);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final ArrayList<History> getAll() {
        // ORDER BY id DESC puts the largest id first, so ids 3, 7 and 5 come back as 7, 5, 3.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY id DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        // The cursor is not copied, and no cancellation signal is passed.
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column positions are resolved by name once. A missing column throws before any row
            // is read.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "path");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "displayName");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "bucketId");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "bucketDisplayName");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "size");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "format");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "date");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "lastPlayed");
            // Pre-sized from the row count. No rows gives an empty list.
            final ArrayList<History> list = new ArrayList<History>(query.getCount());
            while (query.moveToNext()) {
                // Numeric columns are read with no isNull check. Only the five text columns turn
                // SQL NULL into null.
                final long long1 = query.getLong(columnIndexOrThrow);
                String string;
                if (query.isNull(columnIndexOrThrow2)) {
                    string = null;
                } else {
                    string = query.getString(columnIndexOrThrow2);
                }
                String string2;
                if (query.isNull(columnIndexOrThrow3)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndexOrThrow3);
                }
                String string3;
                if (query.isNull(columnIndexOrThrow4)) {
                    string3 = null;
                } else {
                    string3 = query.getString(columnIndexOrThrow4);
                }
                final int int1 = query.getInt(columnIndexOrThrow5);
                String string4;
                if (query.isNull(columnIndexOrThrow6)) {
                    string4 = null;
                } else {
                    string4 = query.getString(columnIndexOrThrow6);
                }
                final long long2 = query.getLong(columnIndexOrThrow7);
                final long long3 = query.getLong(columnIndexOrThrow8);
                String string5;
                if (query.isNull(columnIndexOrThrow9)) {
                    string5 = null;
                } else {
                    string5 = query.getString(columnIndexOrThrow9);
                }
                // History takes the same first ten fields as AudioItem, and lastPlayed is read as
                // a long in the eleventh place.
                list.add(new History(long1, string, string2, string3, int1, string4, long2, long3, string5, query.getLong(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11)));
            }
            return list;
        } finally {
            // The cursor is closed before the query returns to Room's pool, even when a row fails
            // to map.
            query.close();
            acquire.release();
        }
    }
}
