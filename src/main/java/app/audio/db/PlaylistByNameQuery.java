package app.audio.db;

import a1.d_2;

import app.coroutines.m0_2;

import app.media.Playlist;

import android.database.Cursor;

import java.util.concurrent.Callable;

import o1.b0;
import o1.z_2;

/**
 * Maps the first row of the by-name query to a Playlist, or returns null when no row matches.
 */
public final class PlaylistByNameQuery implements Callable<Playlist> {
    public final PlaylistDaoImpl2 dao;
    public final b0 statement;

    public PlaylistByNameQuery(PlaylistDaoImpl2 playlistDaoImpl, b0 query) {
        this.dao = playlistDaoImpl;
        this.statement = query;
    }

    @Override
    public final Playlist call() {
        Playlist playlist;
        z_2 db = this.dao.db;
        b0 query = this.statement;
        Cursor cursor = d_2.u(db, query);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter.
            int idIndex = m0_2.h(cursor, "id");
            int nameIndex = m0_2.h(cursor, "name");
            int descriptionIndex = m0_2.h(cursor, "description");
            int createDateIndex = m0_2.h(cursor, "createDate");
            int isDeletedIndex = m0_2.h(cursor, "isDeleted");
            // Only the first row is read. If several playlists share a name, the others are
            // ignored.
            if (cursor.moveToFirst()) {
                playlist = new Playlist(cursor.getLong(idIndex), cursor.getLong(createDateIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.getInt(isDeletedIndex) != 0);
            } else {
                playlist = null;
            }
            return playlist;
        } finally {
            // Both the cursor and the query are released in finally, whether mapping succeeds or
            // throws.
            cursor.close();
            query.p();
        }
    }
}
