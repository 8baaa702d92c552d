/*
 * Supplies a reusable statement deleting all bookmarks whose url equals its single argument; the
 * DAO binds the url at index 1.
 */
package app.bookmarks;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteByUrlStatement extends SharedSQLiteStatement {

    public DeleteByUrlStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "delete from bookmarks where url = ?";
    }
}
