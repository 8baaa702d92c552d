package app.audio.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import app.media.History;

import androidx.room.RoomDatabase;

public final class HistoryInsertAdapter extends EntityInsertionAdapter {
    public HistoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Eleven placeholders in column order, the same as audios except the last is lastPlayed.
     */
    @Override
    public final String createQuery() {
        // OR REPLACE: a row clashing on a key is overwritten instead of failing.
        return "INSERT OR REPLACE INTO `history` (`id`,`path`,`name`,`displayName`,`bucketId`,`bucketDisplayName`,`size`,`duration`,`format`,`date`,`lastPlayed`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        History history = (History) entity;
        statement.bindLong(1, history.id);
        String str = history.path;
        // Text fields that are null take bindNull(n), and the rest take bindString(n, value).
        // Numeric fields are always bound.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        String str2 = history.name;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
        String str3 = history.displayName;
        if (str3 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str3);
        }
        statement.bindLong(5, history.bucketId);
        String str4 = history.bucketDisplayName;
        if (str4 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str4);
        }
        statement.bindLong(7, history.size);
        statement.bindLong(8, history.duration);
        String str5 = history.format;
        if (str5 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, str5);
        }
        statement.bindLong(10, history.date);
        // lastPlayed is bound as is, with no conversion.
        statement.bindLong(11, history.lastPlayed);
    }
}
