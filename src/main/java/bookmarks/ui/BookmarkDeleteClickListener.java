/*
 * Forwards a tap on a row's delete icon to the adapter's delete callback, passing the bookmark
 * captured when the row was last bound.
 */
package bookmarks.ui;

import android.view.View;

import app.bookmarks.model.Bookmark;

public final class BookmarkDeleteClickListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    public final Bookmark bookmark;

    public BookmarkDeleteClickListener(BookmarkAdapter bookmarkAdapter, Bookmark bookmark) {
        this.adapter = bookmarkAdapter;
        this.bookmark = bookmark;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookmarkAdapter adapter = this.adapter;
        Bookmark bookmark = this.bookmark;
        adapter.onDeleteClick.invoke(bookmark);
    }
}
