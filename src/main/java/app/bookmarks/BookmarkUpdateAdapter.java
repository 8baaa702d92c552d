/*
 * Turns a Bookmark into an update of the row matching its id, used by the DAO's update. bind fills
 * six placeholders: the five columns in the order of the SET list, then the id again for the WHERE
 * clause.
 */
package app.bookmarks;

import app.bookmarks.model.Bookmark;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class BookmarkUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public BookmarkUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means that if the new values break a uniqueness constraint, the conflicting
        // other row is deleted so this update still goes through.
        return "UPDATE OR REPLACE `bookmarks` SET `description` = ?,`url` = ?,`icon` = ?,`iconRes` = ?,`id` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        final Bookmark value = (Bookmark) entity;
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
        stmt.bindLong(_argIndex, value.iconRes);
        _argIndex = 5;
        if (value.id == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindLong(_argIndex, value.id.intValue());
        }
        // Argument 6 feeds WHERE id = ?, so the row keeps its id; with a null id, id = NULL
        // matches nothing and no row changes.
        _argIndex = 6;
        if (value.id == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindLong(_argIndex, value.id.intValue());
        }
    }
}
