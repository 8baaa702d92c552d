/*
 * Runs the bookmark storage operations against a Room database by combining entity adapters and
 * shared statements built once in the constructor. Writes bind their arguments, then execute
 * inside a transaction; reads bind into a pooled query, open a cursor, map each row's five columns
 * into a Bookmark, and close the cursor and release the query in finally. Operations keyed by URL
 * bind a null argument as SQL NULL, and since url = NULL is never true in SQL, such calls change
 * no row.
 */
package app.bookmarks;

import androidx.room.util.StringUtil;

import java.util.ArrayList;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.bookmarks.model.Bookmark;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each write calls beginTransaction() before executing and setTransactionSuccessful() only after
 * the statement ran without throwing. endTransaction() sits in finally, so it runs on both paths.
 */
public final class BookmarkDaoImpl implements BookmarkDao {

    /**
     * Database that every adapter and statement below is built on, so all reads and writes here
     * act on the same database and its transactions.
     */
    public final RoomDatabase __db;

    /**
     * Insert, delete and update adapters are created once and reused on every call; each turns a
     * Bookmark into bound arguments for its own SQL.
     */
    public final BookmarkInsertAdapter __insertAdapterOfBookmark;

    public final BookmarkDeleteAdapter __deletionAdapterOfBookmark;

    public final BookmarkUpdateAdapter __updateAdapterOfBookmark;

    /**
     * Shared statements are handed out by acquire() and taken back by release(); deleteByUrl and
     * updateIcon pair these calls in finally so a later call can reuse the compiled statement.
     */
    public final UpdateIconStatement __preparedStmtOfUpdateIcon;

    public final DeleteByUrlStatement __preparedStmtOfDeleteByUrl;

    /**
     * Builds the adapters and shared statements once from the given database, so later calls only
     * bind and execute.
     */
    public BookmarkDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfBookmark = new BookmarkInsertAdapter(__db);
        this.__deletionAdapterOfBookmark = new BookmarkDeleteAdapter(__db);
        this.__updateAdapterOfBookmark = new BookmarkUpdateAdapter(__db);
        this.__preparedStmtOfUpdateIcon = new UpdateIconStatement(__db);
        this.__preparedStmtOfDeleteByUrl = new DeleteByUrlStatement(__db);
        new DeleteAllStatement(__db);
    }

    /**
     * Sizes the IN list to the list length and compiles a fresh statement on each call, since the
     * placeholder count changes. Example: ids [4, 9, 12] gives "delete from bookmarks where id in
     * (?,?,?)" with 4, 9 and 12 bound to arguments 1, 2 and 3.
     */
    @Override
    public void deleteByIds(ArrayList<Integer> ids) {
        this.__db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("delete from bookmarks where id in (");
        final int _inputSize = ids.size();
        // appendPlaceholders writes one comma-separated "?" per id, so bind indices 1 to n follow
        // the list order.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;
        // A duplicate id only repeats a value inside IN, so its row is still deleted once.
        for (Integer _item : ids) {
            // A null element takes the bindNull branch, because intValue() on it would throw
            // NullPointerException.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item.intValue());
            }
            _argIndex++;
        }
        // All arguments are bound before beginTransaction(), so a failure while binding never
        // reaches the beginTransaction()/endTransaction() pair.
        this.__db.beginTransaction();
        try {
            // Ids with no matching row are skipped without error, and the affected-row count is
            // discarded.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The insert adapter's INSERT OR REPLACE overwrites a conflicting row instead of failing; the
     * transaction makes the write all-or-nothing.
     */
    @Override
    public void insert(Bookmark bookmarks) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfBookmark.insert(bookmarks);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes by the bookmark's id only, so its other fields don't matter; a null id matches no
     * row.
     */
    @Override
    public void delete(Bookmark bookmarks) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfBookmark.handle(bookmarks);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Rewrites every column of the row whose id equals the bookmark's id; a bookmark with a null
     * id updates nothing.
     */
    @Override
    public void update(Bookmark bookmarks) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfBookmark.handle(bookmarks);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Removes every row whose url equals the argument, which may be more than one row.
     */
    @Override
    public void deleteByUrl(String url) {
        this.__db.assertNotSuspendingTransaction();
        // This statement comes from __preparedStmtOfDeleteByUrl and is handed back with
        // release(_stmt) in finally, after endTransaction(), whether or not the delete threw.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByUrl.acquire();
        int _argIndex = 1;
        // A null url binds SQL NULL, and url = NULL is never true, so nothing is deleted.
        if (url == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, url);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByUrl.release(_stmt);
        }
    }

    /**
     * Replaces the icon of every row with the given url; argument 1 is the icon and argument 2 the
     * url, following the order of "?" in UpdateIconStatement's SQL.
     */
    @Override
    public void updateIcon(String url, byte[] icon) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateIcon.acquire();
        int _argIndex = 1;
        // A null icon clears the stored icon to NULL.
        if (icon == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindBlob(_argIndex, icon);
        }
        _argIndex = 2;
        // A null url makes the WHERE clause match no row, so no icon changes.
        if (url == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, url);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateIcon.release(_stmt);
        }
    }

    /**
     * Reads at most one bookmark and returns null when no row has that id. The query object comes
     * from Room's pool and goes back with release() in finally, after the cursor is closed.
     */
    @Override
    public Bookmark getById(int id) {
        final String _sql = "select * from bookmarks where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indices are looked up by column name, so the mapping doesn't depend on the column
            // order select * returns; a missing column throws here.
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfIconRes = CursorUtil.getColumnIndexOrThrow(_cursor, "iconRes");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final Bookmark _result;
            if (_cursor.moveToFirst()) {
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final byte[] _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getBlob(_cursorIndexOfIcon);
                }
                final int _tmpIconRes;
                // iconRes is read as a primitive int with no null check, because Bookmark takes an
                // int there.
                _tmpIconRes = _cursor.getInt(_cursorIndexOfIconRes);
                // id stays boxed, so a NULL column maps to a null id rather than to 0.
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result = new Bookmark(_tmpDescription, _tmpUrl, _tmpIcon, _tmpIconRes, _tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every bookmark, highest id first: ids 3, 7 and 5 come back as 7, 5, 3. An empty
     * table gives an empty list, never null.
     */
    @Override
    public ArrayList<Bookmark> getAll() {
        final String _sql = "select * from bookmarks order by id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfIconRes = CursorUtil.getColumnIndexOrThrow(_cursor, "iconRes");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Capacity is set to the row count, so the list doesn't grow while it fills.
            final ArrayList<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once,
            // including the first.
            while (_cursor.moveToNext()) {
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final byte[] _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getBlob(_cursorIndexOfIcon);
                }
                final int _tmpIconRes;
                _tmpIconRes = _cursor.getInt(_cursorIndexOfIconRes);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Bookmark _item = new Bookmark(_tmpDescription, _tmpUrl, _tmpIcon, _tmpIconRes, _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
