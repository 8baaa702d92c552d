/*
 * Reusable DELETE that removes every playlist_audio_cross_ref row whose playlistId equals its
 * single parameter.
 */
package app.audio.db;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ClearPlaylistQuery extends SharedSQLiteStatement {
    public ClearPlaylistQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM playlist_audio_cross_ref WHERE playlistId = ?";
    }
}
