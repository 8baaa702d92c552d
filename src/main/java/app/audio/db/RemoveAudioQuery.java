/*
 * Reusable DELETE that removes the playlist_audio_cross_ref row whose playlistId is parameter 1
 * and whose audioPath is parameter 2.
 */
package app.audio.db;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class RemoveAudioQuery extends SharedSQLiteStatement {
    public RemoveAudioQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM playlist_audio_cross_ref WHERE playlistId = ? AND audioPath = ?";
    }
}
