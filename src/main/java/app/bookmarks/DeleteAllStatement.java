package app.bookmarks;

import o1.d0;
import o1.z_2;

/**
 * There is no WHERE clause, so every bookmark row is removed.
 */
public final class DeleteAllStatement extends d0 {

    public DeleteAllStatement(z_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "delete from bookmarks";
    }
}
