package app.audio.db;

import app.media.History;

import app.coroutines.m0_2;

import android.database.Cursor;

import java.util.ArrayList;

import o1.b0;
import o1.z_2;

/**
 * Writes use the same b(), c(), work, p(), l() order as the audio DAO.
 */
public final class HistoryDaoImpl implements HistoryDao {
    public final z_2 __db;
    public final HistoryDeleteAdapter __deleteAdapterOfHistory;
    public final HistoryInsertAdapter __insertAdapterOfHistory;
    public final HistoryDeleteByIdQuery historyDeleteByIdQuery;

    public HistoryDaoImpl(final z_2 database) {
        this.__db = database;
        this.__insertAdapterOfHistory = new HistoryInsertAdapter(database);
        this.__deleteAdapterOfHistory = new HistoryDeleteAdapter(database);
        this.historyDeleteByIdQuery = new HistoryDeleteByIdQuery(database);
    }

    @Override
    public final void delete(final History history) {
        // p() only after e() returns, and l() always runs.
        this.__db.b();
        this.__db.c();
        try {
            this.__deleteAdapterOfHistory.e(history);
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

    // Drops the entry with the same id, then inserts the new one, in one transaction.
    @Override
    public final void replace(final History history) {
        // No b() here, but deleteById and insert each call it inside this outer c()/l() pair.
        this.__db.c();
        try {
            // Delete runs first so the insert meets no row with the same id. Each nested call runs
            // its own c(), p() and l() inside the outer pair.
            this.deleteById(history.id);
            this.insert(history);
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

    public final void deleteById(final long id) {
        this.__db.b();
        // The statement is acquired and bound before c(). It is released after l() in finally,
        // even if k() throws.
        final r1.f acquire = this.historyDeleteByIdQuery.a();
        acquire.w(1, id);
        this.__db.c();
        try {
            // Deleting an id that has no row is not an error; zero rows change.
            acquire.k();
            this.__db.p();
        } finally {
            this.__db.l();
            this.historyDeleteByIdQuery.c(acquire);
        }
    }

    public final void insert(final History history) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertAdapterOfHistory.e(history);
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

    @Override
    public final ArrayList getAll() {
        // ORDER BY id DESC: the highest id comes first, so ids 7, 3 and 9 come back as 9, 7, 3.
        final b0 acquire = b0.m(0, "SELECT * FROM history ORDER BY id DESC");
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
            final int columnIndexOrThrow11 = m0_2.h(query, "lastPlayed");
            // Sized to the row count, so an empty table gives an empty list.
            final ArrayList<History> list = new ArrayList<History>(query.getCount());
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
                // lastPlayed is read as a long alongside date.
                list.add(new History(long1, string, string2, string3, int1, string4, long2, long3, string5, query.getLong(columnIndexOrThrow10), query.getLong(columnIndexOrThrow11)));
            }
            return list;
        } finally {
            // The cursor is closed before the statement is released, whether or not mapping
            // throws.
            query.close();
            acquire.p();
        }
    }
}
