/*
 * Reads and writes the audios table through one RoomDatabase. The three writes hand an AudioItem
 * to an insert, delete or update adapter built on that same database, and each write is wrapped in
 * its own transaction. The three reads acquire a pooled RoomSQLiteQuery, bind any parameters and
 * open a cursor with DBUtil.query. They map each row into a new AudioItem using the same
 * eleven-column layout, then close the cursor and release the query in finally. The delete and
 * update adapters find rows by path, not by id.
 */
package app.audio.db;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.media.AudioItem;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

/**
 * Every write follows one order: assertNotSuspendingTransaction(), beginTransaction(), the adapter
 * call, setTransactionSuccessful(), then endTransaction() in finally.
 */
public final class AudioDaoImpl implements AudioDao {
    /**
     * Shared by every method and passed to each adapter, so all statements and transactions run
     * against the same database.
     */
    public final RoomDatabase __db;
    public final AudioDeleteAdapter __deleteAdapterOfAudioItem;
    /**
     * The adapters are built once in the constructor and reused on every call. Insert replaces on
     * conflict, while update and delete match rows by path.
     */
    public final AudioInsertAdapter __insertAdapterOfAudioItem;
    public final AudioUpdateAdapter __updateAdapterOfAudioItem;

    public AudioDaoImpl(final RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfAudioItem = new AudioInsertAdapter(database);
        this.__deleteAdapterOfAudioItem = new AudioDeleteAdapter(database);
        this.__updateAdapterOfAudioItem = new AudioUpdateAdapter(database);
        new AudioNameDateUpdateQuery(database);
    }

    @Override // app.audio.db.AudioDao
    public final void update(final AudioItem item) {
        // assertNotSuspendingTransaction() and beginTransaction() run before the try, so if either
        // throws, endTransaction() is not called. setTransactionSuccessful() is reached only when
        // the adapter call returns normally. endTransaction() runs whether or not the adapter call
        // throws.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfAudioItem.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.audio.db.AudioDao
    public final void delete(final AudioItem item) {
        // Same order as update: setTransactionSuccessful() only after the adapter call returns, and
        // endTransaction() always.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deleteAdapterOfAudioItem.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.audio.db.AudioDao
    public final void insert(final AudioItem item) {
        // Same order as update: setTransactionSuccessful() only after the adapter call returns, and
        // endTransaction() always.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfAudioItem.insert(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.audio.db.AudioDao
    public final ArrayList<AudioItem> getAll() {
        // No bound arguments. Every row of the table is returned, and the order is not defined
        // because there is no ORDER BY.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM audios", 0);
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is used as returned and not copied; null means no cancellation
        // signal is passed.
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, so a table without one of these eleven names fails
            // before any row is read.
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
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isDeleted");
            // Sized from getCount() so the list does not grow while it fills. An empty table skips
            // the loop and gives an empty list, not null.
            final ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // id, bucketId, size, duration, date and isDeleted are read with no isNull check.
                // Only the five text columns turn SQL NULL into Java null.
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
                // Constructor arguments follow column order: id, path, name, displayName,
                // bucketId, bucketDisplayName, size, duration, format, date, isDeleted. isDeleted
                // is an integer, so 0 gives false and any other value, such as 1, gives true.
                list.add(new AudioItem(long1, string, string2, string3, int1, string4, long2, long3, string5, query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0));
            }
            return list;
        } finally {
            // The cursor is closed before the query goes back to Room's pool. Both steps run even
            // when mapping a row throws.
            query.close();
            acquire.release();
        }
    }

    @Override // app.audio.db.AudioDao
    public final ArrayList<AudioItem> getByPaths(final List<String> list) {
        final StringBuilder stringBuilder = new StringBuilder();
        // Builds the IN list with one placeholder per path. For ["/a.mp3", "/b.mp3", "/c.mp3"] the
        // SQL becomes SELECT * FROM audios WHERE path IN (?,?,?).
        stringBuilder.append("SELECT * FROM audios WHERE path IN (");
        // An empty list appends no placeholders and gives IN ().
        final int size = list.size();
        StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(")");
        // The argument count passed to acquire must equal the number of placeholders, which is
        // size here (3 in the example above).
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + size);
        // SQLite parameters are numbered from 1, so the first path binds at position 1 and the
        // last at position size.
        int n = 1;
        for (final String s : (List<String>) list) {
            // A null entry takes bindNull(n). In SQL a NULL inside an IN list matches no path.
            if (s == null) {
                acquire.bindNull(n);
            } else {
                acquire.bindString(n, s);
            }
            ++n;
        }
        this.__db.assertNotSuspendingTransaction();
        // Result order is not tied to the order of the paths list. A path with no row adds
        // nothing, and a path listed twice still returns its row once.
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // From here on, column lookup and row mapping match getAll column for column.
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
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isDeleted");
            final ArrayList list2 = new ArrayList(query.getCount());
            while (query.moveToNext()) {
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
                list2.add(new AudioItem(long1, string, string2, string3, int1, string4, long2, long3, string5, query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0));
            }
            return list2;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // app.audio.db.AudioDao
    public final ArrayList<AudioItem> searchByName(final String s) {
        // The parameter is joined between two % wildcards in SQL, so "rock" becomes the pattern
        // %rock% and matches any displayName containing it. SQLite's LIKE ignores ASCII case by
        // default, so "Rock" matches too. A NULL displayName never matches.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM audios WHERE displayName LIKE '%' || ? || '%'", 1);
        acquire.bindString(1, s);
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Same column lookup and row mapping as getAll.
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
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isDeleted");
            final ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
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
                list.add(new AudioItem(long1, string, string2, string3, int1, string4, long2, long3, string5, query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0));
            }
            return list;
        } finally {
            // Same cleanup order as getAll: close the cursor, then release the query.
            query.close();
            acquire.release();
        }
    }
}
