/*
 * Reusable UPDATE that sets name from parameter 1 and date from parameter 2 on rows whose path
 * equals parameter 3.
 */
package app.audio.db;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class AudioNameDateUpdateQuery extends SharedSQLiteStatement {
    public AudioNameDateUpdateQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE audios SET name = ?, date = ? WHERE path = ?";
    }
}
