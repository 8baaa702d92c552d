package app.bookmarks;

import java.util.ArrayList;

import a1.d_2;

import app.coroutines.m0_2;

import android.database.Cursor;

import b3.v_2;

import model.Bookmark;

import o1.b0;
import o1.z_2;

import r1.f;

/**
 * Each write calls c() before executing and p() only after the statement ran without throwing. l()
 * sits in finally, so it runs on both paths.
 */
public final class BookmarkDaoImpl implements BookmarkDao {

    public final z_2 __db;

    public final BookmarkInsertAdapter __insertAdapterOfBookmark;

    public final BookmarkDeleteAdapter __deletionAdapterOfBookmark;

    public final BookmarkUpdateAdapter __updateAdapterOfBookmark;

    public final UpdateIconStatement __preparedStmtOfUpdateIcon;

    public final DeleteByUrlStatement __preparedStmtOfDeleteByUrl;

    public BookmarkDaoImpl(z_2 __db) {
        this.__db = __db;
        this.__insertAdapterOfBookmark = new BookmarkInsertAdapter(__db);
        this.__deletionAdapterOfBookmark = new BookmarkDeleteAdapter(__db);
        this.__updateAdapterOfBookmark = new BookmarkUpdateAdapter(__db);
        this.__preparedStmtOfUpdateIcon = new UpdateIconStatement(__db);
        this.__preparedStmtOfDeleteByUrl = new DeleteByUrlStatement(__db);
        new DeleteAllStatement(__db);
    }

    @Override
    public void deleteByIds(ArrayList<Integer> ids) {
        this.__db.b();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("delete from bookmarks where id in (");
        final int _inputSize = ids.size();
        // The loop below binds exactly ids.size() arguments at indices 1..n, so what is appended
        // here must leave room for that many parameters.
        v_2.d(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final f _stmt = this.__db.d(_sql);
        // SQLite parameter indices start at 1. For ids [3, 7, 9], 3 is bound at 1, 7 at 2 and 9 at
        // 3.
        int _argIndex = 1;
        for (Integer _item : ids) {
            // A null element takes the P branch, because intValue() on it would throw
            // NullPointerException.
            if (_item == null) {
                _stmt.P(_argIndex);
            } else {
                _stmt.w(_argIndex, _item.intValue());
            }
            _argIndex++;
        }
        // All arguments are bound before c(), so a failure while binding never reaches the c()/l()
        // pair.
        this.__db.c();
        try {
            _stmt.k();
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

    @Override
    public void insert(Bookmark bookmarks) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertAdapterOfBookmark.e(bookmarks);
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

    @Override
    public void delete(Bookmark bookmarks) {
        this.__db.b();
        this.__db.c();
        try {
            this.__deletionAdapterOfBookmark.e(bookmarks);
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

    @Override
    public void update(Bookmark bookmarks) {
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfBookmark.e(bookmarks);
            this.__db.p();
        } finally {
            this.__db.l();
        }
    }

    @Override
    public void deleteByUrl(String url) {
        this.__db.b();
        // This statement comes from __preparedStmtOfDeleteByUrl and is handed back with c(_stmt)
        // in finally, after l(), whether or not the delete threw.
        final f _stmt = this.__preparedStmtOfDeleteByUrl.a();
        int _argIndex = 1;
        if (url == null) {
            _stmt.P(_argIndex);
        } else {
            _stmt.i(_argIndex, url);
        }
        this.__db.c();
        try {
            _stmt.k();
            this.__db.p();
        } finally {
            this.__db.l();
            this.__preparedStmtOfDeleteByUrl.c(_stmt);
        }
    }

    @Override
    public void updateIcon(String url, byte[] icon) {
        this.__db.b();
        // The icon is bound at index 1 and the url at index 2, matching the order of the two
        // placeholders in UpdateIconStatement.
        final f _stmt = this.__preparedStmtOfUpdateIcon.a();
        int _argIndex = 1;
        _stmt.C(_argIndex, icon);
        _argIndex = 2;
        if (url == null) {
            _stmt.P(_argIndex);
        } else {
            _stmt.i(_argIndex, url);
        }
        this.__db.c();
        try {
            _stmt.k();
            this.__db.p();
        } finally {
            this.__db.l();
            // This hands the statement back even when the update threw.
            this.__preparedStmtOfUpdateIcon.c(_stmt);
        }
    }

    @Override
    public Bookmark getById(int id) {
        final String _sql = "select * from bookmarks where id = ?";
        final b0 _statement = b0.m(1, _sql);
        int _argIndex = 1;
        _statement.w(_argIndex, id);
        this.__db.b();
        final Cursor _cursor = d_2.u(this.__db, _statement);
        try {
            // Columns are looked up by name, so the query does not depend on the column order that
            // select * returns.
            final int _cursorIndexOfDescription = m0_2.h(_cursor, "description");
            final int _cursorIndexOfUrl = m0_2.h(_cursor, "url");
            final int _cursorIndexOfIcon = m0_2.h(_cursor, "icon");
            final int _cursorIndexOfIconRes = m0_2.h(_cursor, "iconRes");
            final int _cursorIndexOfId = m0_2.h(_cursor, "id");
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
                // iconRes is a plain int in Bookmark, so it has no null branch like the other
                // columns.
                _tmpIconRes = _cursor.getInt(_cursorIndexOfIconRes);
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                // The arguments follow the constructor order: description, url, icon, iconRes, id.
                _result = new Bookmark(_tmpDescription, _tmpUrl, _tmpIcon, _tmpIconRes, _tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.p();
        }
    }

    @Override
    public ArrayList<Bookmark> getAll() {
        final String _sql = "select * from bookmarks order by id desc";
        final b0 _statement = b0.m(0, _sql);
        this.__db.b();
        final Cursor _cursor = d_2.u(this.__db, _statement);
        try {
            final int _cursorIndexOfDescription = m0_2.h(_cursor, "description");
            final int _cursorIndexOfUrl = m0_2.h(_cursor, "url");
            final int _cursorIndexOfIcon = m0_2.h(_cursor, "icon");
            final int _cursorIndexOfIconRes = m0_2.h(_cursor, "iconRes");
            final int _cursorIndexOfId = m0_2.h(_cursor, "id");
            // The list capacity is preset to the row count, so adding the rows never grows it.
            final ArrayList<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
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
            _statement.p();
        }
    }

}
