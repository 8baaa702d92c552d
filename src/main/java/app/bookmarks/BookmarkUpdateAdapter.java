package app.bookmarks;

import model.Bookmark;

import o1.i_2;
import o1.z_2;

import r1.f;

/**
 * OR REPLACE makes SQLite remove any other row that the new values would conflict with on a unique
 * key, instead of aborting the update.
 */
public final class BookmarkUpdateAdapter extends i_2 {

    public BookmarkUpdateAdapter(z_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "UPDATE OR REPLACE `bookmarks` SET `description` = ?,`url` = ?,`icon` = ?,`iconRes` = ?,`id` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(f stmt, Object entity) {
        final Bookmark value = (Bookmark) entity;
        // Indices 1 to 5 fill the SET list in order. Index 6 fills the WHERE clause.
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
        // The WHERE id comes from the same field as the SET id, so the row keeps its id.
        _argIndex = 6;
        if (value.id == null) {
            stmt.P(_argIndex);
        } else {
            stmt.w(_argIndex, value.id.intValue());
        }
    }
}
