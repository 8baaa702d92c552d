package app.audio.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import app.media.History;

import androidx.room.RoomDatabase;

public final class HistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public HistoryDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Matches by path, not id. A null path binds bindNull(1) and removes nothing, since = NULL
        // is never true.
        return "DELETE FROM `history` WHERE `path` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        String str = ((History) entity).path;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
    }
}
