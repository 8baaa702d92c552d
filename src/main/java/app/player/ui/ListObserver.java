/*
 * Applies LiveData changes to two views, picked by the action code given at construction. Code 0
 * sets the audio player's speed icon from the new playback speed. Every other code refreshes the
 * browser's bookmark strip: the adapter's list is rebuilt with the add-bookmark entry first, and
 * the edit button appears only when there are bookmarks. A null list changes nothing.
 */
package app.player.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

import java.util.List;

import app.browser.BrowserFragment;
import app.bookmarks.model.Bookmark;
import bookmarks.ui.BookmarkAdapter;

public final class ListObserver implements Observer {

    public final int action;

    public final Object target;

    public ListObserver(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) this.target;
                // A null value throws NullPointerException here, since iconRes is read without a
                // check.
                PlaybackSpeed playbackSpeed = (PlaybackSpeed) obj;
                audioPlayerActivity.getBinding().ivSpeed.setImageResource(playbackSpeed.iconRes);
                return;
            default:
                BrowserFragment browserFragment = (BrowserFragment) this.target;
                List list = (List) obj;
                if (list != null) {
                    RecyclerView.Adapter adapter = browserFragment.getBinding().rvBookmark.getAdapter();
                    // Skips the list refresh when the RecyclerView has no adapter or a different
                    // one, but the edit button below still updates.
                    BookmarkAdapter bookmarkAdapter = adapter instanceof BookmarkAdapter ? (BookmarkAdapter) adapter : null;
                    if (bookmarkAdapter != null) {
                        List<Bookmark> bookmarks = bookmarkAdapter.bookmarks;
                        bookmarks.clear();
                        // The add entry always sits at position 0, ahead of the real bookmarks;
                        // with 3 bookmarks the adapter holds 4 entries.
                        bookmarks.add(BookmarkAdapter.ADD_BOOKMARK);
                        bookmarks.addAll(list);
                        bookmarkAdapter.notifyDataSetChanged();
                    }
                    View editView = browserFragment.getBinding().tvEdit;
                    // Depends on the incoming list, not on the adapter size, which is never below
                    // 1 because of the add entry.
                    editView.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
                    return;
                }
                return;
        }
    }
}
