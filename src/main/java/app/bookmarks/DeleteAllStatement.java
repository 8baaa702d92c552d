/*
 * Supplies the SQL that deletes every row of the bookmarks table, as a reusable shared statement.
 */
package app.bookmarks;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteAllStatement extends SharedSQLiteStatement {

    public DeleteAllStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "delete from bookmarks";
    }
}
