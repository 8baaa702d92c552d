/*
 * Runs an already-bound query for all playlists on the calling thread and maps every row to a
 * Playlist in cursor order. Column positions are looked up by name before any row is read, so the
 * SELECT's column order does not matter and a missing column throws at once. The cursor is closed
 * and the query released in finally on both success and failure.
 */
package app.audio.db;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import app.media.Playlist;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class PlaylistListQuery implements Callable<List<Playlist>> {
    public final PlaylistDaoImpl2 dao;
    public final RoomSQLiteQuery statement;

    public PlaylistListQuery(PlaylistDaoImpl2 playlistDaoImpl, RoomSQLiteQuery query) {
        this.dao = playlistDaoImpl;
        this.statement = query;
    }

    @Override
    public final List<Playlist> call() {
        RoomDatabase db = this.dao.db;
        RoomSQLiteQuery query = this.statement;
        // Read directly without copying, and with no cancellation signal at this level.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int createDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            // Sized to the row count; an empty table gives an empty list, never null.
            ArrayList playlists = new ArrayList(cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits each row exactly
            // once.
            while (cursor.moveToNext()) {
                // Arguments go id, createDate, name, description, isDeleted; NULL text stays null
                // and any nonzero isDeleted reads as true.
                playlists.add(new Playlist(cursor.getLong(idIndex), cursor.getLong(createDateIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.getInt(isDeletedIndex) != 0));
            }
            return playlists;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
