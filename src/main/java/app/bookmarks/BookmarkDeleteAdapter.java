package app.bookmarks;

import model.Bookmark;

import o1.i_2;
import o1.z_2;

import r1.f;

/**
 * Only the id identifies the row to delete; the other Bookmark fields are ignored.
 */
public final class BookmarkDeleteAdapter extends i_2 {

    public BookmarkDeleteAdapter(z_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "DELETE FROM `bookmarks` WHERE `id` = ?";
    }

    @Override
    public final void d(f stmt, Object entity) {
        final Bookmark value = (Bookmark) entity;
        int _argIndex = 1;
        // A null id takes the P branch instead of intValue(), which would throw.
        if (value.id == null) {
            stmt.P(_argIndex);
        } else {
            stmt.w(_argIndex, value.id.intValue());
        }
    }
}
