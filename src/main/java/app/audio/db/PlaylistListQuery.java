package app.audio.db;

import a1.d_2;

import app.coroutines.m0_2;

import app.media.Playlist;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import o1.b0;
import o1.z_2;

/**
 * Maps every row of the list query to a Playlist. An empty table gives an empty list, never null.
 */
public final class PlaylistListQuery implements Callable<List<? extends Playlist>> {
    public final PlaylistDaoImpl2 dao;
    public final b0 statement;

    public PlaylistListQuery(PlaylistDaoImpl2 playlistDaoImpl, b0 query) {
        this.dao = playlistDaoImpl;
        this.statement = query;
    }

    @Override
    public final List<? extends Playlist> call() {
        z_2 db = this.dao.db;
        b0 query = this.statement;
        Cursor cursor = d_2.u(db, query);
        try {
            int idIndex = m0_2.h(cursor, "id");
            int nameIndex = m0_2.h(cursor, "name");
            int descriptionIndex = m0_2.h(cursor, "description");
            int createDateIndex = m0_2.h(cursor, "createDate");
            int isDeletedIndex = m0_2.h(cursor, "isDeleted");
            // getCount only presizes the list. Rows are still added one by one as the cursor
            // advances.
            ArrayList playlists = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // name and description stay null when their column is NULL. isDeleted is true for
                // any non-zero value.
                playlists.add(new Playlist(cursor.getLong(idIndex), cursor.getLong(createDateIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.getInt(isDeletedIndex) != 0));
            }
            return playlists;
        } finally {
            // The cursor and query are released in finally, whether mapping succeeds or throws.
            cursor.close();
            query.p();
        }
    }
}
