/*
 * Binds an AudioItem into an INSERT OR REPLACE on the audios table and writes all eleven columns
 * in one statement. The base adapter supplies the statement built from createQuery, and bind fills
 * it for each item. AudioDaoImpl.insert wraps each call in a transaction.
 */
package app.audio.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import app.media.AudioItem;

import androidx.room.RoomDatabase;

public final class AudioInsertAdapter extends EntityInsertionAdapter {
    public AudioInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Eleven placeholders in column order. bind() must bind positions 1 to 11 in this same order.
     */
    @Override
    public final String createQuery() {
        // OR REPLACE means that when the new row would break a uniqueness constraint, SQLite
        // deletes the conflicting row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `audios` (`id`,`path`,`name`,`displayName`,`bucketId`,`bucketDisplayName`,`size`,`duration`,`format`,`date`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        AudioItem item = (AudioItem) obj;
        // Position 1 takes id, the first column listed in createQuery.
        statement.bindLong(1, item.id);
        String path = item.path;
        // Text fields that are null take bindNull(n), and the rest take bindString(n, value).
        // Numeric fields are always bound.
        if (path == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, path);
        }
        String name = item.name;
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }
        String displayName = item.displayName;
        if (displayName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, displayName);
        }
        // bucketId is an int and is widened to long for bindLong.
        statement.bindLong(5, item.bucketId);
        String bucketDisplayName = item.bucketDisplayName;
        if (bucketDisplayName == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, bucketDisplayName);
        }
        statement.bindLong(7, item.size);
        statement.bindLong(8, item.duration);
        String format = item.format;
        if (format == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, format);
        }
        statement.bindLong(10, item.date);
        // isDeleted is stored as 1 or 0. Reads in AudioDaoImpl turn any non-zero value back into
        // true.
        statement.bindLong(11, (long) (item.isDeleted ? 1 : 0));
    }
}
