package app.bookmarks;

import o1.d0;
import o1.z_2;

/**
 * This removes every row whose url matches, not just the first.
 */
public final class DeleteByUrlStatement extends d0 {

    public DeleteByUrlStatement(z_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "delete from bookmarks where url = ?";
    }
}
