/*
 * Binds an AudioItem into an UPDATE OR ABORT that rewrites all eleven columns of the audios rows
 * whose path equals the item's path. Positions 1 to 11 carry the new values in column order, and
 * position 12 carries the path used to find the row.
 */
package app.audio.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import app.media.AudioItem;

import androidx.room.RoomDatabase;

public final class AudioUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public AudioUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT means a constraint violation stops the statement, undoes its changes and raises
        // an error. Because id is also set, an item with a new id rewrites the id of the row found
        // by its path.
        return "UPDATE OR ABORT `audios` SET `id` = ?,`path` = ?,`name` = ?,`displayName` = ?,`bucketId` = ?,`bucketDisplayName` = ?,`size` = ?,`duration` = ?,`format` = ?,`date` = ?,`isDeleted` = ? WHERE `path` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        AudioItem item = (AudioItem) obj;
        statement.bindLong(1, item.id);
        String path = item.path;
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
        // true is stored as 1 and false as 0.
        statement.bindLong(11, item.isDeleted ? 1 : 0);
        // Position 12 reads item.path again, so the path column is set to the same value it is
        // matched on. A null path binds NULL, which matches no row.
        String wherePath = item.path;
        if (wherePath == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, wherePath);
        }
    }
}
