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
        // OR REPLACE: a row clashing on a primary or unique key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `audios` (`id`,`path`,`name`,`displayName`,`bucketId`,`bucketDisplayName`,`size`,`duration`,`format`,`date`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        AudioItem item = (AudioItem) obj;
        statement.bindLong(1, item.id);
        String str = item.path;
        // Text fields that are null take bindNull(n), and the rest take bindString(n, value).
        // Numeric fields are always bound.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        String str2 = item.name;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
        String str3 = item.displayName;
        if (str3 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str3);
        }
        statement.bindLong(5, item.bucketId);
        String str4 = item.bucketDisplayName;
        if (str4 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str4);
        }
        statement.bindLong(7, item.size);
        statement.bindLong(8, item.duration);
        String str5 = item.format;
        if (str5 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, str5);
        }
        statement.bindLong(10, item.date);
        // The boolean is stored as 1 or 0.
        statement.bindLong(11, (long) (item.isDeleted ? 1 : 0));
    }
}
