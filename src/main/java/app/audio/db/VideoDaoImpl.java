/*
 * Stores VideoItem objects in the videos table and reads them back, synchronously on the calling
 * thread. Each write first checks it is not inside a suspending transaction, then wraps its
 * adapter call in a transaction that commits only if the call returned. Reads acquire a
 * RoomSQLiteQuery, map every row to a new VideoItem using columns found by name, then close the
 * cursor and release the query on both success and failure. Delete and update match rows by path,
 * while insert replaces on any conflict.
 */
package app.audio.db;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import app.media.VideoItem;

import android.database.Cursor;

import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class VideoDaoImpl implements VideoDao {
    public final RoomDatabase db;
    public final VideoDeleteAdapter deleteAdapter;
    public final VideoInsertAdapter insertAdapter;
    public final VideoUpdateAdapter updateAdapter;

    /**
     * Matches on path alone; with a null path it binds NULL, and path = NULL is never true, so no
     * row is deleted.
     */
    public static final class VideoDeleteAdapter extends EntityDeletionOrUpdateAdapter {
        public VideoDeleteAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            VideoItem videoItem = (VideoItem) entity;
            if (videoItem.path == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, videoItem.path);
            }
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM `videos` WHERE `path` = ?";
        }
    }

    /**
     * OR REPLACE means a row that breaks a uniqueness constraint is removed and the new one
     * written, so inserting a duplicate overwrites instead of throwing.
     */
    public static final class VideoInsertAdapter extends EntityInsertionAdapter {
        public VideoInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            VideoItem videoItem = (VideoItem) entity;
            // videoItem.videoId fills the id column; the readers pass this column back as the
            // VideoItem's first argument.
            statement.bindLong(1, videoItem.videoId);
            if (videoItem.path == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, videoItem.path);
            }
            if (videoItem.name == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, videoItem.name);
            }
            if (videoItem.displayName == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, videoItem.displayName);
            }
            // bucketId is an int here, widened to long for binding; the readers read it back with
            // getInt.
            statement.bindLong(5, videoItem.bucketId);
            if (videoItem.bucketDisplayName == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, videoItem.bucketDisplayName);
            }
            statement.bindLong(7, videoItem.size);
            statement.bindLong(8, videoItem.duration);
            if (videoItem.format == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, videoItem.format);
            }
            statement.bindLong(10, videoItem.date);
            // The boolean is stored as 1 or 0, read back with != 0.
            statement.bindLong(11, (long) (videoItem.isDeleted ? 1 : 0));
        }

        @Override
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `videos` (`id`,`path`,`name`,`displayName`,`bucketId`,`bucketDisplayName`,`size`,`duration`,`format`,`date`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Sets all eleven columns on the row whose path matches; path is bound both at 2 and at 12, so
     * the row keeps its path. For an item with path "/a.mp4", every column of the row with path
     * "/a.mp4" is rewritten.
     */
    public static final class VideoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
        public VideoUpdateAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            VideoItem videoItem = (VideoItem) entity;
            statement.bindLong(1, videoItem.videoId);
            if (videoItem.path == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, videoItem.path);
            }
            if (videoItem.name == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, videoItem.name);
            }
            if (videoItem.displayName == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, videoItem.displayName);
            }
            statement.bindLong(5, videoItem.bucketId);
            if (videoItem.bucketDisplayName == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, videoItem.bucketDisplayName);
            }
            statement.bindLong(7, videoItem.size);
            statement.bindLong(8, videoItem.duration);
            if (videoItem.format == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, videoItem.format);
            }
            statement.bindLong(10, videoItem.date);
            statement.bindLong(11, (long) (videoItem.isDeleted ? 1 : 0));
            // Placeholder 12 is the WHERE key; a null path binds NULL here and matches no row.
            if (videoItem.path == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, videoItem.path);
            }
        }

        @Override
        public final String createQuery() {
            // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful so
            // the update rolls back.
            return "UPDATE OR ABORT `videos` SET `id` = ?,`path` = ?,`name` = ?,`displayName` = ?,`bucketId` = ?,`bucketDisplayName` = ?,`size` = ?,`duration` = ?,`format` = ?,`date` = ?,`isDeleted` = ? WHERE `path` = ?";
        }
    }

    /**
     * Takes three placeholders in order: new name, new date, then the path of the row to change.
     */
    public static final class VideoUpdateNameDateQuery extends SharedSQLiteStatement {
        public VideoUpdateNameDateQuery(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "UPDATE videos SET name = ?, date = ? WHERE path = ?";
        }
    }

    public VideoDaoImpl(RoomDatabase __db) {
        super();
        this.db = __db;
        this.insertAdapter = new VideoInsertAdapter(this.db);
        this.deleteAdapter = new VideoDeleteAdapter(this.db);
        this.updateAdapter = new VideoUpdateAdapter(this.db);
        // The name/date update statement is created but not kept.
        new VideoUpdateNameDateQuery(this.db);
    }

    @Override
    public final void insert(VideoItem video) {
        // Room's check that this blocking call is not made inside a suspending transaction; it
        // throws before anything is written if it is.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertAdapter.insert(video);
            // db.setTransactionSuccessful() is reached only if the adapter did not throw.
            // db.endTransaction() in finally runs on both outcomes, and the exception still
            // propagates.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final void delete(VideoItem video) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle runs the DELETE for this item's path; its affected-row count is not used, so
            // deleting an absent path is silent.
            this.deleteAdapter.handle(video);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final void update(VideoItem video) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Same commit rule as insert; an item whose path matches no row changes nothing and
            // raises no error.
            this.updateAdapter.handle(video);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final ArrayList<VideoItem> getAll() {
        // No placeholders; the query is released on both the return and the throw path below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM videos", 0);
        this.db.assertNotSuspendingTransaction();
        // The cursor is read directly without copying, and no cancellation signal is passed.
        Cursor cursor = DBUtil.query(this.db, statement, false, null);
        try {
            // A missing column throws here, and the catch below still closes the cursor and
            // releases the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            int bucketIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bucketId");
            int bucketDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bucketDisplayName");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int formatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "format");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            // Sized to the row count, so an empty table gives an empty list, not null.
            ArrayList videos = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                int bucketId = cursor.getInt(bucketIdIndex);
                String bucketDisplayName = cursor.isNull(bucketDisplayNameIndex) ? null : cursor.getString(bucketDisplayNameIndex);
                long size = cursor.getLong(sizeIndex);
                long duration = cursor.getLong(durationIndex);
                String format = cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex);
                long date = cursor.getLong(dateIndex);
                // Any nonzero stored value reads as true, matching the 1 or 0 written by the
                // adapters.
                boolean isDeleted = cursor.getInt(isDeletedIndex) != 0;
                videos.add(new VideoItem(id, path, name, displayName, bucketId, bucketDisplayName, size, duration, format, date, isDeleted));
            }
            // Closing and releasing happen here on success and in the catch on failure, so each
            // outcome closes the cursor once.
            cursor.close();
            statement.release();
            return videos;
        } catch (Throwable th) {
            cursor.close();
            statement.release();
            // The original Throwable is rethrown unchanged after cleanup.
            throw th;
        }
    }

    @Override
    public final ArrayList<VideoItem> searchByName(String query) {
        // The pattern wraps the bound text in % on both sides, so "cat" matches a displayName of
        // "my cat clip"; a % or _ inside the text also acts as a wildcard, and a NULL displayName
        // never matches.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM videos WHERE displayName LIKE '%' || ? || '%'", 1);
        statement.bindString(1, query);
        // Runs after binding but before the query executes, so a failed check leaves the cursor
        // unopened; the acquired query is then not released.
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            int bucketIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bucketId");
            int bucketDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bucketDisplayName");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int formatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "format");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            // Same row mapping as getAll; no match gives an empty list.
            ArrayList videos = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                int bucketId = cursor.getInt(bucketIdIndex);
                String bucketDisplayName = cursor.isNull(bucketDisplayNameIndex) ? null : cursor.getString(bucketDisplayNameIndex);
                long size = cursor.getLong(sizeIndex);
                long duration = cursor.getLong(durationIndex);
                String format = cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex);
                long date = cursor.getLong(dateIndex);
                boolean isDeleted = cursor.getInt(isDeletedIndex) != 0;
                // Arguments go id, path, name, displayName, bucketId, bucketDisplayName, size,
                // duration, format, date, isDeleted, the order the VideoItem constructor takes.
                videos.add(new VideoItem(id, path, name, displayName, bucketId, bucketDisplayName, size, duration, format, date, isDeleted));
            }
            // Released on success here and in the catch on failure, mirroring getAll.
            cursor.close();
            statement.release();
            return videos;
        } catch (Throwable th) {
            cursor.close();
            statement.release();
            throw th;
        }
    }
}
