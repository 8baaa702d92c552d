/*
 * Turns a Bookmark into the arguments of an insert-or-replace of one bookmarks row, used by the
 * DAO's insert. createQuery supplies the SQL with five placeholders, and bind fills them from the
 * bookmark's fields in the same order. When the new row breaks a constraint, SQLite deletes the
 * conflicting row and inserts this one.
 */
package app.bookmarks;

import app.bookmarks.model.Bookmark;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class BookmarkInsertAdapter extends EntityInsertionAdapter {

    public BookmarkInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `bookmarks` (`description`,`url`,`icon`,`iconRes`,`id`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        final Bookmark value = (Bookmark) entity;
        // The bind indices 1 to 5 must follow the column list in createQuery(): description, url,
        // icon, iconRes, id.
        int _argIndex = 1;
        if (value.description == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, value.description);
        }
        _argIndex = 2;
        if (value.url == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, value.url);
        }
        _argIndex = 3;
        if (value.icon == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindBlob(_argIndex, value.icon);
        }
        _argIndex = 4;
        // iconRes is a primitive, so it is always bound as a number and never as NULL.
        stmt.bindLong(_argIndex, value.iconRes);
        _argIndex = 5;
        if (value.id == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindLong(_argIndex, value.id.intValue());
        }
    }
}
