package app.history;

import a1.d_2;

import app.coroutines.m0_2;

import android.database.Cursor;

import app.model.HistoryItem;

import b3.v_2;

import java.util.ArrayList;
import java.util.Iterator;

import o1.b0;
import o1.d0;
import o1.i_2;
import o1.j;
import o1.z_2;

import r1.f;

public final class HistoryDaoImpl implements HistoryDao {
    public final z_2 db;
    public final HistoryInsertAdapter insertAdapter;

    public static final class HistoryDeleteAdapter extends i_2 {
        public HistoryDeleteAdapter(z_2 database) {
            super(database);
        }

        public final String b() {
            return "DELETE FROM `history` WHERE `id` = ?";
        }

        /**
         * A null id binds NULL, and `id` = NULL matches no row, so deleting such an item removes
         * nothing.
         */
        public final void d(f statement, Object entity) {
            Integer num = ((HistoryItem) entity).id;
            if (num == null) {
                statement.P(1);
            } else {
                statement.w(1, (long) num.intValue());
            }
        }
    }

    public static final class HistoryDeleteAllQuery extends d0 {
        public HistoryDeleteAllQuery(z_2 database) {
            super(database);
        }

        public final String b() {
            return "delete from history";
        }
    }

    public static final class HistoryInsertAdapter extends j {
        public HistoryInsertAdapter(z_2 database) {
            super(database);
        }

        public final String b() {
            return "INSERT OR IGNORE INTO `history` (`description`,`url`,`icon`,`time`,`date`,`sortingString`,`id`) VALUES (?,?,?,?,?,?,?)";
        }

        /**
         * Parameters 1 to 7 must follow the column order in b(), and each null field binds SQL
         * NULL.
         */
        public final void d(f statement, Object entity) {
            HistoryItem historyItem = (HistoryItem) entity;
            String description = historyItem.description;
            if (description == null) {
                statement.P(1);
            } else {
                statement.i(1, description);
            }
            String url = historyItem.url;
            if (url == null) {
                statement.P(2);
            } else {
                statement.i(2, url);
            }
            byte[] icon = historyItem.icon;
            if (icon == null) {
                statement.P(3);
            } else {
                statement.C(3, icon);
            }
            String time = historyItem.time;
            if (time == null) {
                statement.P(4);
            } else {
                statement.i(4, time);
            }
            String date = historyItem.date;
            if (date == null) {
                statement.P(5);
            } else {
                statement.i(5, date);
            }
            String sortingString = historyItem.sortingString;
            if (sortingString == null) {
                statement.P(6);
            } else {
                statement.i(6, sortingString);
            }
            Integer num = historyItem.id;
            if (num == null) {
                statement.P(7);
            } else {
                statement.w(7, (long) num.intValue());
            }
        }
    }

    public static final class HistoryUpdateAdapter extends i_2 {
        public HistoryUpdateAdapter(z_2 database) {
            super(database);
        }

        public final String b() {
            return "UPDATE OR IGNORE `history` SET `description` = ?,`url` = ?,`icon` = ?,`time` = ?,`date` = ?,`sortingString` = ?,`id` = ? WHERE `id` = ?";
        }

        /**
         * Parameter 7 sets id and parameter 8 selects the row by it. Both take the same id, so id
         * never changes, and a null id matches no row.
         */
        public final void d(f statement, Object entity) {
            HistoryItem historyItem = (HistoryItem) entity;
            String description = historyItem.description;
            if (description == null) {
                statement.P(1);
            } else {
                statement.i(1, description);
            }
            String url = historyItem.url;
            if (url == null) {
                statement.P(2);
            } else {
                statement.i(2, url);
            }
            byte[] icon = historyItem.icon;
            if (icon == null) {
                statement.P(3);
            } else {
                statement.C(3, icon);
            }
            String time = historyItem.time;
            if (time == null) {
                statement.P(4);
            } else {
                statement.i(4, time);
            }
            String date = historyItem.date;
            if (date == null) {
                statement.P(5);
            } else {
                statement.i(5, date);
            }
            String sortingString = historyItem.sortingString;
            if (sortingString == null) {
                statement.P(6);
            } else {
                statement.i(6, sortingString);
            }
            Integer num = historyItem.id;
            if (num == null) {
                statement.P(7);
            } else {
                statement.w(7, (long) num.intValue());
            }
            Integer num2 = historyItem.id;
            if (num2 == null) {
                statement.P(8);
            } else {
                statement.w(8, (long) num2.intValue());
            }
        }
    }

    public final void deleteByIds(ArrayList ids) {
        this.db.b();
        StringBuilder sb = new StringBuilder();
        sb.append("delete from history where id in (");
        // Parameters are numbered from 1 in iteration order, so the clause built from ids.size()
        // must hold exactly that many. A null element binds NULL, which IN never matches.
        v_2.d(ids.size(), sb);
        sb.append(")");
        f statement = this.db.d(sb.toString());
        int i = 1;
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            Integer num = (Integer) it.next();
            if (num == null) {
                statement.P(i);
            } else {
                statement.w(i, (long) num.intValue());
            }
            i++;
        }
        // p is reached only if k returns normally. l runs in finally either way, so c is always
        // paired with l.
        this.db.c();
        try {
            statement.k();
            this.db.p();
        } finally {
            this.db.l();
        }
    }

    public final ArrayList getAll() {
        // Newest ids come first.
        b0 query = b0.m(0, "select * from history order by id desc");
        this.db.b();
        Cursor cursor = d_2.u(this.db, query);
        try {
            // Indexes come from column names, so the column order of select * does not matter.
            int descriptionIndex = m0_2.h(cursor, "description");
            int urlIndex = m0_2.h(cursor, "url");
            int iconIndex = m0_2.h(cursor, "icon");
            int timeIndex = m0_2.h(cursor, "time");
            int dateIndex = m0_2.h(cursor, "date");
            int sortingStringIndex = m0_2.h(cursor, "sortingString");
            int idIndex = m0_2.h(cursor, "id");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // SQL NULL in any column, id included, becomes a Java null.
                arrayList.add(new HistoryItem(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.isNull(iconIndex) ? null : cursor.getBlob(iconIndex), cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.isNull(sortingStringIndex) ? null : cursor.getString(sortingStringIndex), cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex))));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.p();
        }
    }

    public final void insert(HistoryItem historyItem) {
        this.db.b();
        // Uses the same order as deleteByIds: c, then p on success, then l in finally. A row that
        // INSERT OR IGNORE skips still reaches p.
        this.db.c();
        try {
            this.insertAdapter.e(historyItem);
            this.db.p();
        } finally {
            this.db.l();
        }
    }

    public HistoryDaoImpl(z_2 database) {
        this.db = database;
        this.insertAdapter = new HistoryInsertAdapter(database);
        new HistoryDeleteAdapter(database);
        new HistoryUpdateAdapter(database);
        new HistoryDeleteAllQuery(database);
    }
}
