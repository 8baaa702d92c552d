package app.bookmarks;

import model.Bookmark;

import o1.j;
import o1.z_2;

import r1.f;

/**
 * With OR REPLACE, SQLite deletes any existing row that conflicts on a unique or primary key and
 * then inserts the new one, instead of failing.
 */
public final class BookmarkInsertAdapter extends j {

    public BookmarkInsertAdapter(z_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `bookmarks` (`description`,`url`,`icon`,`iconRes`,`id`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(f stmt, Object entity) {
        final Bookmark value = (Bookmark) entity;
        // The bind indices 1 to 5 must follow the column list in b(): description, url, icon,
        // iconRes, id.
        int _argIndex = 1;
        if (value.description == null) {
            stmt.P(_argIndex);
        } else {
            stmt.i(_argIndex, value.description);
        }
        _argIndex = 2;
        if (value.url == null) {
            stmt.P(_argIndex);
        } else {
            stmt.i(_argIndex, value.url);
        }
        _argIndex = 3;
        if (value.icon == null) {
            stmt.P(_argIndex);
        } else {
            stmt.C(_argIndex, value.icon);
        }
        _argIndex = 4;
        stmt.w(_argIndex, value.iconRes);
        _argIndex = 5;
        if (value.id == null) {
            stmt.P(_argIndex);
        } else {
            stmt.w(_argIndex, value.id.intValue());
        }
    }
}
