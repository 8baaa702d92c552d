/*
 * Turns a Bookmark into a delete of the row with its id, run through Room's handle() from the DAO;
 * only the id is bound, so the other fields are ignored.
 */
package app.bookmarks;

import app.bookmarks.model.Bookmark;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class BookmarkDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public BookmarkDeleteAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `bookmarks` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        // The entity arrives as Object, so anything but a Bookmark fails this cast with
        // ClassCastException.
        final Bookmark value = (Bookmark) entity;
        int _argIndex = 1;
        // A null id takes the bindNull branch instead of intValue(), which would throw.
        if (value.id == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindLong(_argIndex, value.id.intValue());
        }
    }
}
