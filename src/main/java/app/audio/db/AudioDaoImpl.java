package app.audio.db;

import app.media.AudioItem;

import app.coroutines.m0_2;

import android.database.Cursor;

import b3.v_2;

import java.util.ArrayList;
import java.util.List;

import o1.b0;
import o1.z_2;

/**
 * Every write follows one order: b(), c(), the adapter call, p(), then l() in finally.
 */
public final class AudioDaoImpl implements AudioDao {
    public final z_2 __db;
    public final AudioDeleteAdapter __deleteAdapterOfAudioItem;
    public final AudioInsertAdapter __insertAdapterOfAudioItem;
    public final AudioUpdateAdapter __updateAdapterOfAudioItem;

    public AudioDaoImpl(final z_2 database) {
        this.__db = database;
        this.__insertAdapterOfAudioItem = new AudioInsertAdapter(database);
        this.__deleteAdapterOfAudioItem = new AudioDeleteAdapter(database);
        this.__updateAdapterOfAudioItem = new AudioUpdateAdapter(database);
        new AudioNameDateUpdateQuery(database);
    }

    @Override // app.audio.db.AudioDao
    public final void update(final AudioItem item) {
        // b() and c() run before the try, so if either throws, l() is not called. p() is reached
        // only when e() returns normally. l() runs whether or not e() throws.
        this.__db.b();
        this.__db.c();
        try {
            // The row is matched by item.path. An item whose path has no row changes nothing.
            this.__updateAdapterOfAudioItem.e(item);
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

    @Override // app.audio.db.AudioDao
    public final void delete(final AudioItem item) {
        // Same order as update: p() only after e() returns, and l() always.
        this.__db.b();
        this.__db.c();
        try {
            // Removes every row whose path equals item.path. The id is not consulted.
            this.__deleteAdapterOfAudioItem.e(item);
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

    @Override // app.audio.db.AudioDao
    public final void insert(final AudioItem item) {
        // Same order as update: p() only after e() returns, and l() always.
        this.__db.b();
        this.__db.c();
        try {
            // OR REPLACE: an item that clashes with an existing row on a key overwrites that row
            // instead of failing.
            this.__insertAdapterOfAudioItem.e(item);
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

    @Override // app.audio.db.AudioDao
    public final ArrayList getAll() {
        // No parameters, so the count is 0. There is no ORDER BY, so row order is not guaranteed.
        final b0 acquire = b0.m(0, "SELECT * FROM audios");
        this.__db.b();
        final Cursor query = a1.d_2.u(this.__db, acquire);
        try {
            // Column positions are resolved once before the loop, not once per row.
            final int columnIndexOrThrow = m0_2.h(query, "id");
            final int columnIndexOrThrow2 = m0_2.h(query, "path");
            final int columnIndexOrThrow3 = m0_2.h(query, "name");
            final int columnIndexOrThrow4 = m0_2.h(query, "displayName");
            final int columnIndexOrThrow5 = m0_2.h(query, "bucketId");
            final int columnIndexOrThrow6 = m0_2.h(query, "bucketDisplayName");
            final int columnIndexOrThrow7 = m0_2.h(query, "size");
            final int columnIndexOrThrow8 = m0_2.h(query, "duration");
            final int columnIndexOrThrow9 = m0_2.h(query, "format");
            final int columnIndexOrThrow10 = m0_2.h(query, "date");
            final int columnIndexOrThrow11 = m0_2.h(query, "isDeleted");
            // Sized to the row count. An empty table yields an empty list, never null.
            final ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                final long long1 = query.getLong(columnIndexOrThrow);
                String string;
                // Only the text columns are null-checked, and a null stays null. id, bucketId,
                // size, duration, date and isDeleted are read directly.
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
                // Any nonzero isDeleted reads as true, so 1 and 2 both give true and only 0 gives
                // false.
                list.add(new AudioItem(long1, string, string2, string3, int1, string4, long2, long3, string5, query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0));
            }
            return list;
        } finally {
            // The cursor is closed before the statement is released, on normal return and on
            // exception alike.
            query.close();
            acquire.p();
        }
    }

    @Override // app.audio.db.AudioDao
    public final ArrayList getByPaths(final List list) {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT * FROM audios WHERE path IN (");
        // size is the parameter count. Three paths bind positions 1, 2 and 3. With an empty list
        // nothing is bound.
        final int size = list.size();
        v_2.d(size, stringBuilder);
        stringBuilder.append(")");
        // The statement is created for exactly size arguments, and the loop below fills them in
        // list order.
        final b0 acquire = b0.m(0 + size, stringBuilder.toString());
        int n = 1;
        // Unchecked cast: every element must be a String or null, or the loop throws
        // ClassCastException.
        for (final String s : (List<String>) list) {
            // A null entry takes P(n). In SQL a NULL inside an IN list matches no path.
            if (s == null) {
                acquire.P(n);
            } else {
                acquire.i(n, s);
            }
            ++n;
        }
        this.__db.b();
        final Cursor query = a1.d_2.u(this.__db, acquire);
        try {
            final int columnIndexOrThrow = m0_2.h(query, "id");
            final int columnIndexOrThrow2 = m0_2.h(query, "path");
            final int columnIndexOrThrow3 = m0_2.h(query, "name");
            final int columnIndexOrThrow4 = m0_2.h(query, "displayName");
            final int columnIndexOrThrow5 = m0_2.h(query, "bucketId");
            final int columnIndexOrThrow6 = m0_2.h(query, "bucketDisplayName");
            final int columnIndexOrThrow7 = m0_2.h(query, "size");
            final int columnIndexOrThrow8 = m0_2.h(query, "duration");
            final int columnIndexOrThrow9 = m0_2.h(query, "format");
            final int columnIndexOrThrow10 = m0_2.h(query, "date");
            final int columnIndexOrThrow11 = m0_2.h(query, "isDeleted");
            // Rows are mapped the same way as in getAll.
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
            acquire.p();
        }
    }

    @Override // app.audio.db.AudioDao
    public final ArrayList searchByName(final String s) {
        // The query is wrapped in % on both sides, so it matches anywhere in displayName. A % or _
        // inside the query also acts as a wildcard. An empty query matches every non-null
        // displayName, and a null displayName never matches. SQLite's default LIKE ignores case
        // for ASCII letters.
        final b0 acquire = b0.m(1, "SELECT * FROM audios WHERE displayName LIKE '%' || ? || '%'");
        acquire.i(1, s);
        this.__db.b();
        final Cursor query = a1.d_2.u(this.__db, acquire);
        try {
            final int columnIndexOrThrow = m0_2.h(query, "id");
            final int columnIndexOrThrow2 = m0_2.h(query, "path");
            final int columnIndexOrThrow3 = m0_2.h(query, "name");
            final int columnIndexOrThrow4 = m0_2.h(query, "displayName");
            final int columnIndexOrThrow5 = m0_2.h(query, "bucketId");
            final int columnIndexOrThrow6 = m0_2.h(query, "bucketDisplayName");
            final int columnIndexOrThrow7 = m0_2.h(query, "size");
            final int columnIndexOrThrow8 = m0_2.h(query, "duration");
            final int columnIndexOrThrow9 = m0_2.h(query, "format");
            final int columnIndexOrThrow10 = m0_2.h(query, "date");
            final int columnIndexOrThrow11 = m0_2.h(query, "isDeleted");
            // Rows are mapped the same way as in getAll.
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
            query.close();
            acquire.p();
        }
    }
}
