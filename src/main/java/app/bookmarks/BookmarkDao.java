/*
 * Declares the bookmark storage operations: insert, delete and update of one bookmark, delete and
 * icon update by URL, bulk delete by ids, and reads by id or of all rows.
 */
package app.bookmarks;

import java.util.ArrayList;

import app.bookmarks.model.Bookmark;

public interface BookmarkDao {

    public void insert(Bookmark bookmarks);

    void delete(Bookmark bookmarks);

    public void update(Bookmark bookmarks);

    public void deleteByUrl(String url);

    public void updateIcon(String url, byte[] icon);

    public ArrayList<Bookmark> getAll();

    public Bookmark getById(int id);

    public void deleteByIds(ArrayList<Integer> ids);

}
