package app.bookmarks;

import o1.d0;
import o1.z_2;

/**
 * This changes the icon of every row with a matching url, not just one.
 */
public final class UpdateIconStatement extends d0 {

    public UpdateIconStatement(z_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "update bookmarks set icon = ? where url = ?";
    }
}
