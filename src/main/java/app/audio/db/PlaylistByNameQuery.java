/*
 * Runs an already-bound playlist query on the calling thread and maps at most its first row to a
 * Playlist, returning null when no row comes back. The DAO builds the query and hands it over, and
 * this callable closes the cursor and releases the query in finally, whether mapping succeeds or
 * throws.
 */
package app.audio.db;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import app.media.Playlist;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class PlaylistByNameQuery implements Callable<Playlist> {
    public final PlaylistDaoImpl2 dao;
    public final RoomSQLiteQuery statement;

    public PlaylistByNameQuery(PlaylistDaoImpl2 playlistDaoImpl, RoomSQLiteQuery query) {
        this.dao = playlistDaoImpl;
        this.statement = query;
    }

    @Override
    public final Playlist call() {
        Playlist playlist;
        RoomDatabase db = this.dao.db;
        RoomSQLiteQuery query = this.statement;
        // The false argument reads the cursor directly without copying it first, and the null
        // means no cancellation signal is passed at this level.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Columns are found by name, so the mapping does not depend on the column order of the
            // SELECT; a missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int createDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            // Only the first row is mapped, so if several rows share the name, the rest are
            // ignored.
            if (cursor.moveToFirst()) {
                // The constructor takes id, createDate, name, description, isDeleted in that
                // order; NULL text stays null, and any nonzero integer reads as true (1 gives
                // true, 0 gives false).
                playlist = new Playlist(cursor.getLong(idIndex), cursor.getLong(createDateIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.getInt(isDeletedIndex) != 0);
            } else {
                playlist = null;
            }
            return playlist;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
