/*
 * Binds a PlaylistAudioCrossRef into a DELETE that removes the row matching both its playlistId
 * and its audioPath.
 */
package app.audio.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import app.media.PlaylistAudioCrossRef;

import androidx.room.RoomDatabase;

public final class PlaylistAudioDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public PlaylistAudioDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `playlist_audio_cross_ref` WHERE `playlistId` = ? AND `audioPath` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        PlaylistAudioCrossRef crossRef = (PlaylistAudioCrossRef) obj;
        statement.bindLong(1, crossRef.playlistId);
        String crossRefPath = crossRef.audioPath;
        // A null audioPath binds NULL. Since audioPath = NULL is never true, nothing is deleted.
        if (crossRefPath == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, crossRefPath);
        }
    }
}
