package app.audio.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import app.media.AudioItem;

import androidx.room.RoomDatabase;

public final class AudioDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public AudioDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Matches by path only, so every row with that path goes. A null path takes bindNull(1),
        // and since = NULL matches nothing, no row is deleted.
        return "DELETE FROM `audios` WHERE `path` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        String path = ((AudioItem) obj).path;
        if (path == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, path);
        }
    }
}
