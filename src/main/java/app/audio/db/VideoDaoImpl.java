package app.audio.db;

import a1.d_2;

import app.coroutines.m0_2;

import app.media.VideoItem;

import android.database.Cursor;

import java.util.ArrayList;

import o1.b0;
import o1.d0;
import o1.i_2;
import o1.j;
import o1.z_2;

import r1.f;

/**
 * Video DAO over the videos table. Delete and update locate rows by path, not by id.
 */
public final class VideoDaoImpl implements VideoDao {
    public final z_2 db;
    public final VideoDeleteAdapter deleteAdapter;
    public final VideoInsertAdapter insertAdapter;
    public final VideoUpdateAdapter updateAdapter;

    public static final class VideoDeleteAdapter extends i_2 {
        public VideoDeleteAdapter(z_2 database) {
            super(database);
        }

        @Override
        public final void d(f statement, Object entity) {
            VideoItem videoItem = (VideoItem) entity;
            // A null path binds NULL. Because `path = NULL` matches no row, deleting an item
            // without a path removes nothing.
            if (videoItem.path == null) {
                statement.P(1);
            } else {
                statement.i(1, videoItem.path);
            }
        }

        @Override
        public final String b() {
            return "DELETE FROM `videos` WHERE `path` = ?";
        }
    }

    public static final class VideoInsertAdapter extends j {
        public VideoInsertAdapter(z_2 database) {
            super(database);
        }

        @Override
        public final void d(f statement, Object entity) {
            VideoItem videoItem = (VideoItem) entity;
            // The id is bound as-is with no nullif, so an id of 0 is stored as 0 rather than
            // producing a new one.
            statement.w(1, videoItem.videoId);
            if (videoItem.path == null) {
                statement.P(2);
            } else {
                statement.i(2, videoItem.path);
            }
            if (videoItem.name == null) {
                statement.P(3);
            } else {
                statement.i(3, videoItem.name);
            }
            if (videoItem.displayName == null) {
                statement.P(4);
            } else {
                statement.i(4, videoItem.displayName);
            }
            statement.w(5, videoItem.bucketId);
            if (videoItem.bucketDisplayName == null) {
                statement.P(6);
            } else {
                statement.i(6, videoItem.bucketDisplayName);
            }
            statement.w(7, videoItem.size);
            statement.w(8, videoItem.duration);
            if (videoItem.format == null) {
                statement.P(9);
            } else {
                statement.i(9, videoItem.format);
            }
            statement.w(10, videoItem.date);
            // isDeleted is stored as 1 or 0, and the readers below treat any non-zero value as
            // true.
            statement.w(11, (long) (videoItem.isDeleted ? 1 : 0));
        }

        @Override
        public final String b() {
            // With OR REPLACE, a row that conflicts on a unique or primary key is removed and
            // replaced. Inserting an existing video therefore overwrites it instead of failing.
            return "INSERT OR REPLACE INTO `videos` (`id`,`path`,`name`,`displayName`,`bucketId`,`bucketDisplayName`,`size`,`duration`,`format`,`date`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    public static final class VideoUpdateAdapter extends i_2 {
        public VideoUpdateAdapter(z_2 database) {
            super(database);
        }

        @Override
        public final void d(f statement, Object entity) {
            VideoItem videoItem = (VideoItem) entity;
            statement.w(1, videoItem.videoId);
            if (videoItem.path == null) {
                statement.P(2);
            } else {
                statement.i(2, videoItem.path);
            }
            if (videoItem.name == null) {
                statement.P(3);
            } else {
                statement.i(3, videoItem.name);
            }
            if (videoItem.displayName == null) {
                statement.P(4);
            } else {
                statement.i(4, videoItem.displayName);
            }
            statement.w(5, videoItem.bucketId);
            if (videoItem.bucketDisplayName == null) {
                statement.P(6);
            } else {
                statement.i(6, videoItem.bucketDisplayName);
            }
            statement.w(7, videoItem.size);
            statement.w(8, videoItem.duration);
            if (videoItem.format == null) {
                statement.P(9);
            } else {
                statement.i(9, videoItem.format);
            }
            statement.w(10, videoItem.date);
            statement.w(11, (long) (videoItem.isDeleted ? 1 : 0));
            // Position 12 is the WHERE path. A null path matches no row, so the update changes
            // nothing.
            if (videoItem.path == null) {
                statement.P(12);
            } else {
                statement.i(12, videoItem.path);
            }
        }

        @Override
        public final String b() {
            // Rows are matched by path and the id is rewritten from videoId. If that id collides
            // with another row, OR ABORT makes the statement fail.
            return "UPDATE OR ABORT `videos` SET `id` = ?,`path` = ?,`name` = ?,`displayName` = ?,`bucketId` = ?,`bucketDisplayName` = ?,`size` = ?,`duration` = ?,`format` = ?,`date` = ?,`isDeleted` = ? WHERE `path` = ?";
        }
    }

    public static final class VideoUpdateNameDateQuery extends d0 {
        public VideoUpdateNameDateQuery(z_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            return "UPDATE videos SET name = ?, date = ? WHERE path = ?";
        }
    }

    public VideoDaoImpl(z_2 __db) {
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
        this.db.b();
        this.db.c();
        try {
            this.insertAdapter.e(video);
            // db.p() is reached only if the adapter did not throw. db.l() in finally runs on both
            // outcomes, and the exception still propagates.
            this.db.p();
        } finally {
            this.db.l();
        }
    }

    @Override
    public final void delete(VideoItem video) {
        this.db.b();
        this.db.c();
        try {
            this.deleteAdapter.e(video);
            this.db.p();
        } finally {
            this.db.l();
        }
    }

    @Override
    public final void update(VideoItem video) {
        this.db.b();
        this.db.c();
        try {
            this.updateAdapter.e(video);
            this.db.p();
        } finally {
            this.db.l();
        }
    }

    @Override
    public final ArrayList getAll() {
        // There is no isDeleted filter, so every row is returned, including flagged ones.
        b0 statement = b0.m(0, "SELECT * FROM videos");
        this.db.b();
        Cursor cursor = d_2.u(this.db, statement);
        try {
            int idIndex = m0_2.h(cursor, "id");
            int pathIndex = m0_2.h(cursor, "path");
            int nameIndex = m0_2.h(cursor, "name");
            int displayNameIndex = m0_2.h(cursor, "displayName");
            int bucketIdIndex = m0_2.h(cursor, "bucketId");
            int bucketDisplayNameIndex = m0_2.h(cursor, "bucketDisplayName");
            int sizeIndex = m0_2.h(cursor, "size");
            int durationIndex = m0_2.h(cursor, "duration");
            int formatIndex = m0_2.h(cursor, "format");
            int dateIndex = m0_2.h(cursor, "date");
            int isDeletedIndex = m0_2.h(cursor, "isDeleted");
            // getCount only presizes the list. An empty table yields an empty list.
            ArrayList videos = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                int bucketId = cursor.getInt(bucketIdIndex);
                // String columns map NULL to null. Numeric columns are read directly, and SQLite's
                // cursor returns 0 for NULL there.
                String bucketDisplayName = cursor.isNull(bucketDisplayNameIndex) ? null : cursor.getString(bucketDisplayNameIndex);
                long size = cursor.getLong(sizeIndex);
                long duration = cursor.getLong(durationIndex);
                String format = cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex);
                long date = cursor.getLong(dateIndex);
                boolean isDeleted = cursor.getInt(isDeletedIndex) != 0;
                videos.add(new VideoItem(id, path, name, displayName, bucketId, bucketDisplayName, size, duration, format, date, isDeleted));
            }
            // The cursor and statement are released on both paths: here on success, and in the
            // catch before rethrowing.
            cursor.close();
            statement.p();
            return videos;
        } catch (Throwable th) {
            cursor.close();
            statement.p();
            throw th;
        }
    }

    @Override
    public final ArrayList searchByName(String query) {
        // The term is wrapped in % on both sides, so it matches anywhere in displayName. Any % or
        // _ inside the term also acts as a wildcard. SQLite's LIKE ignores case for ASCII letters
        // by default, and rows with a NULL displayName never match.
        b0 statement = b0.m(1, "SELECT * FROM videos WHERE displayName LIKE '%' || ? || '%'");
        statement.i(1, query);
        this.db.b();
        Cursor cursor = d_2.u(this.db, statement);
        try {
            // The column lookup and row mapping are the same as in getAll, so a schema change has
            // to be made in both.
            int idIndex = m0_2.h(cursor, "id");
            int pathIndex = m0_2.h(cursor, "path");
            int nameIndex = m0_2.h(cursor, "name");
            int displayNameIndex = m0_2.h(cursor, "displayName");
            int bucketIdIndex = m0_2.h(cursor, "bucketId");
            int bucketDisplayNameIndex = m0_2.h(cursor, "bucketDisplayName");
            int sizeIndex = m0_2.h(cursor, "size");
            int durationIndex = m0_2.h(cursor, "duration");
            int formatIndex = m0_2.h(cursor, "format");
            int dateIndex = m0_2.h(cursor, "date");
            int isDeletedIndex = m0_2.h(cursor, "isDeleted");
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
                videos.add(new VideoItem(id, path, name, displayName, bucketId, bucketDisplayName, size, duration, format, date, isDeleted));
            }
            // As in getAll, the cursor and statement are released here on success and in the catch
            // on failure.
            cursor.close();
            statement.p();
            return videos;
        } catch (Throwable th) {
            cursor.close();
            statement.p();
            throw th;
        }
    }
}
