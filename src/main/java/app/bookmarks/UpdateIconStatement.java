/*
 * Supplies a reusable statement setting the icon of every bookmark with a given url; argument 1 is
 * the icon, argument 2 the url.
 */
package app.bookmarks;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class UpdateIconStatement extends SharedSQLiteStatement {

    public UpdateIconStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "update bookmarks set icon = ? where url = ?";
    }
}
