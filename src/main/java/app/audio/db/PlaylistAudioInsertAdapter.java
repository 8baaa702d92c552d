/*
 * Binds a PlaylistAudioCrossRef into an INSERT OR REPLACE of its playlistId and audioPath.
 * InsertCrossRefsCallable reuses one acquired statement for a whole list and binds and executes it
 * once per item.
 */
package app.audio.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import app.media.PlaylistAudioCrossRef;

import androidx.room.RoomDatabase;

public final class PlaylistAudioInsertAdapter extends EntityInsertionAdapter {
    public PlaylistAudioInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a pair that breaks a uniqueness constraint replaces the existing row
        // instead of failing.
        return "INSERT OR REPLACE INTO `playlist_audio_cross_ref` (`playlistId`,`audioPath`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        PlaylistAudioCrossRef crossRef = (PlaylistAudioCrossRef) obj;
        // playlistId binds at position 1 on every call.
        statement.bindLong(1, crossRef.playlistId);
        String crossRefPath = crossRef.audioPath;
        // A null audioPath takes bindNull(2), and any other value takes bindString(2, path).
        if (crossRefPath == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, crossRefPath);
        }
    }
}
