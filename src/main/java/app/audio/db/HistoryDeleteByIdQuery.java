/*
 * Reusable DELETE that removes history rows whose id equals its single parameter.
 * HistoryDaoImpl.deleteById binds and runs it.
 */
package app.audio.db;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class HistoryDeleteByIdQuery extends SharedSQLiteStatement {
    public HistoryDeleteByIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM history WHERE id=?";
    }
}
