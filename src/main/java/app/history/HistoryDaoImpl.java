/*
 * Room-backed implementation of the history data access over a seven-column history table. Nested
 * adapters hold the SQL text and bind HistoryItem fields to numbered parameters, and insert goes
 * through the stored insert adapter. deleteByIds builds its IN list at run time to match the
 * number of ids, and getAll reads every row into new HistoryItem objects with the highest id
 * first. Both write methods run their statement between beginTransaction and endTransaction,
 * marking success only when the statement returns.
 */
package app.history;

import androidx.room.util.StringUtil;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.history.model.HistoryItem;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryDaoImpl implements HistoryDao {
    /**
     * Database that compiles the statements and owns the transactions begun by the write methods.
     */
    public final RoomDatabase db;
    /**
     * Built once in the constructor and reused for every insert call.
     */
    public final HistoryInsertAdapter insertAdapter;

    /**
     * Deletes one row by primary key, and bind fills its single parameter from the entity's id.
     */
    public static final class HistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {
        public HistoryDeleteAdapter(RoomDatabase database) {
            super(database);
        }

        public final String createQuery() {
            return "DELETE FROM `history` WHERE `id` = ?";
        }

        public final void bind(SupportSQLiteStatement statement, Object entity) {
            Integer num = ((HistoryItem) entity).id;
            // A null id binds SQL NULL, and id = NULL is never true in SQL, so such an entity
            // matches no row.
            if (num == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, num.intValue());
            }
        }
    }

    /**
     * Statement that removes every row of history and has no parameters to bind.
     */
    public static final class HistoryDeleteAllQuery extends SharedSQLiteStatement {
        public HistoryDeleteAllQuery(RoomDatabase database) {
            super(database);
        }

        public final String createQuery() {
            return "delete from history";
        }
    }

    public static final class HistoryInsertAdapter extends EntityInsertionAdapter {
        public HistoryInsertAdapter(RoomDatabase database) {
            super(database);
        }

        public final String createQuery() {
            // OR IGNORE makes SQLite skip a row that breaks a uniqueness or not-null constraint
            // instead of raising an error.
            return "INSERT OR IGNORE INTO `history` (`description`,`url`,`icon`,`time`,`date`,`sortingString`,`id`) VALUES (?,?,?,?,?,?,?)";
        }

        /**
         * Parameters 1 to 7 must follow the column order in createQuery(), and each null field
         * binds SQL NULL.
         */
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            HistoryItem historyItem = (HistoryItem) entity;
            String description = historyItem.description;
            if (description == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, description);
            }
            String url = historyItem.url;
            if (url == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, url);
            }
            byte[] icon = historyItem.icon;
            if (icon == null) {
                statement.bindNull(3);
            } else {
                statement.bindBlob(3, icon);
            }
            String time = historyItem.time;
            if (time == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, time);
            }
            String date = historyItem.date;
            if (date == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, date);
            }
            String sortingString = historyItem.sortingString;
            if (sortingString == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, sortingString);
            }
            // id is bound last, which matches its last position in the column list.
            Integer num = historyItem.id;
            if (num == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, num.intValue());
            }
        }
    }

    /**
     * Rewrites every column of the row whose id matches the entity's id.
     */
    public static final class HistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
        public HistoryUpdateAdapter(RoomDatabase database) {
            super(database);
        }

        public final String createQuery() {
            // Parameter 8 is the WHERE id. OR IGNORE skips the update when the new values would
            // break a uniqueness or not-null constraint.
            return "UPDATE OR IGNORE `history` SET `description` = ?,`url` = ?,`icon` = ?,`time` = ?,`date` = ?,`sortingString` = ?,`id` = ? WHERE `id` = ?";
        }

        /**
         * Binds the same seven values in the same order as the insert adapter, then binds the id
         * once more for the WHERE clause.
         */
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            HistoryItem historyItem = (HistoryItem) entity;
            String description = historyItem.description;
            if (description == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, description);
            }
            String url = historyItem.url;
            if (url == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, url);
            }
            byte[] icon = historyItem.icon;
            if (icon == null) {
                statement.bindNull(3);
            } else {
                statement.bindBlob(3, icon);
            }
            String time = historyItem.time;
            if (time == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, time);
            }
            String date = historyItem.date;
            if (date == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, date);
            }
            String sortingString = historyItem.sortingString;
            if (sortingString == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, sortingString);
            }
            Integer num = historyItem.id;
            if (num == null) {
                statement.bindNull(7);
            } else {
                statement.bindLong(7, num.intValue());
            }
            // Parameters 7 and 8 both come from id, so the SET writes back the same id that the
            // WHERE matched and the key never changes.
            Integer num2 = historyItem.id;
            if (num2 == null) {
                statement.bindNull(8);
            } else {
                statement.bindLong(8, num2.intValue());
            }
        }
    }

    /**
     * Removes with one DELETE every row whose id is in the list, and ids that have no row are
     * passed over.
     */
    public final void deleteByIds(ArrayList<Integer> ids) {
        this.db.assertNotSuspendingTransaction();
        StringBuilder sb = new StringBuilder();
        sb.append("delete from history where id in (");
        // Adds one placeholder per id, so three ids give delete from history where id in (?,?,?),
        // while an empty list gives in ().
        StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(")");
        SupportSQLiteStatement statement = this.db.compileStatement(sb.toString());
        // SQLite parameter indexes start at 1, so the nth id binds to index n.
        int i = 1;
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            Integer num = (Integer) it.next();
            // A null element binds NULL, which matches no row inside an IN list.
            if (num == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, num.intValue());
            }
            i++;
        }
        // setTransactionSuccessful is reached only if executeUpdateDelete returns normally.
        // endTransaction runs in finally either way, so beginTransaction is always paired with it.
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Reads all rows into a new list with the highest id first, and an empty table gives an empty
     * list.
     */
    public final ArrayList<HistoryItem> getAll() {
        // acquire takes a pooled query object for a statement with zero bind arguments, and that
        // object must be handed back with release.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from history order by id desc", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            // Columns are looked up by name, so the order in which select * returns them does not
            // matter, and a missing column throws.
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int sortingStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortingString");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // The list is presized to the cursor's row count.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column is checked with isNull first, so a SQL NULL id becomes a null
                // Integer rather than 0 from getInt, and every other NULL column becomes null.
                arrayList.add(new HistoryItem(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.isNull(iconIndex) ? null : cursor.getBlob(iconIndex), cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.isNull(sortingStringIndex) ? null : cursor.getString(sortingStringIndex), cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex))));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the pooled query happen in finally, so both run
            // even when a column lookup throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Stores one item in its own transaction through the cached insert adapter.
     */
    public final void insert(HistoryItem historyItem) {
        this.db.assertNotSuspendingTransaction();
        // Uses the same order as deleteByIds: beginTransaction, then setTransactionSuccessful on
        // success, then endTransaction in finally. A row that INSERT OR IGNORE skips still reaches
        // setTransactionSuccessful.
        this.db.beginTransaction();
        try {
            // Room's insertion adapter acquires the compiled INSERT, binds the item through bind
            // and executes the statement.
            this.insertAdapter.insert(historyItem);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    public HistoryDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new HistoryInsertAdapter(database);
        new HistoryDeleteAdapter(database);
        new HistoryUpdateAdapter(database);
        new HistoryDeleteAllQuery(database);
    }
}
