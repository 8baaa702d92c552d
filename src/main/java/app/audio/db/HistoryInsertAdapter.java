/*
 * Binds a History into an INSERT OR REPLACE on the history table that covers all eleven columns.
 * HistoryDaoImpl.insert runs it in a transaction, and replace runs it right after deleting the row
 * with the same id.
 */
package app.audio.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import app.media.History;

import androidx.room.RoomDatabase;

public final class HistoryInsertAdapter extends EntityInsertionAdapter {
    public HistoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Eleven columns and eleven placeholders, in the order bind() fills positions 1 to 11. OR
        // REPLACE removes a row that would break a uniqueness constraint instead of failing.
        return "INSERT OR REPLACE INTO `history` (`id`,`path`,`name`,`displayName`,`bucketId`,`bucketDisplayName`,`size`,`duration`,`format`,`date`,`lastPlayed`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        History history = (History) entity;
        // id binds at position 1. replace deletes by this same id before the insert.
        statement.bindLong(1, history.id);
        String path = history.path;
        // Text fields that are null take bindNull(n), and the rest take bindString(n, value).
        // Numeric fields are always bound.
        if (path == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, path);
        }
        String name = history.name;
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }
        String displayName = history.displayName;
        if (displayName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, displayName);
        }
        // bucketId is an int widened to long.
        statement.bindLong(5, history.bucketId);
        String bucketDisplayName = history.bucketDisplayName;
        if (bucketDisplayName == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, bucketDisplayName);
        }
        statement.bindLong(7, history.size);
        statement.bindLong(8, history.duration);
        String format = history.format;
        if (format == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, format);
        }
        statement.bindLong(10, history.date);
        // lastPlayed binds as is at position 11, the slot where AudioInsertAdapter binds
        // isDeleted.
        statement.bindLong(11, history.lastPlayed);
    }
}
