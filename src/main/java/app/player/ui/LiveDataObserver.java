/*
 * Pushes LiveData changes into three screens, picked by the action code given at construction.
 * Code 0 moves the audio player's seek bar and current-time label to the new position. Code 1
 * copies the bookmark list into the bookmark fragment's adapter or shows the empty view. Every
 * other code writes the number of open tabs into the browser's tab counter.
 */
package app.player.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

import java.util.List;

import app.bookmarks.model.Bookmark;
import bookmarks.ui.BookmarkFragment;
import bookmarks.ui.SelectableBookmarkAdapter;
import ui.binding.BrowserBinding;
import analytics.Analytics;

public final class LiveDataObserver implements Observer {

    public final int action;

    public final Object target;

    public LiveDataObserver(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) this.target;
                Long position = (Long) obj;
                // The long position is narrowed to int for the seek bar, while the label gets the
                // full long value, formatted by Analytics.formatDuration.
                audioPlayerActivity.getBinding().seekBar.setProgress((int) position.longValue());
                audioPlayerActivity.getBinding().tvCurrentTime.setText(Analytics.formatDuration(position.longValue()));
                return;
            case 1:
                BookmarkFragment bookmarkFragment = (BookmarkFragment) this.target;
                List list = (List) obj;
                try {
                    // An empty list only shows the empty view and leaves the adapter's earlier
                    // rows in place.
                    if (!list.isEmpty()) {
                        SelectableBookmarkAdapter selectableBookmarkAdapter = bookmarkFragment.bookmarkListAdapter;
                        List<Bookmark> bookmarks = selectableBookmarkAdapter.bookmarks;
                        bookmarks.clear();
                        // The adapter's list is cleared and refilled in place rather than
                        // replaced, so the adapter keeps the same list object.
                        bookmarks.addAll(list);
                        selectableBookmarkAdapter.notifyDataSetChanged();
                        View emptyView = bookmarkFragment.getBinding().flEmptyView;
                        emptyView.setVisibility(View.GONE);
                    } else {
                        View emptyView2 = bookmarkFragment.getBinding().flEmptyView;
                        emptyView2.setVisibility(View.VISIBLE);
                    }
                    return;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                BrowserBinding browserBinding = (BrowserBinding) this.target;
                List tabs = (List) obj;
                // Shows the size of the tab list as plain digits, so 3 tabs display as 3.
                browserBinding.tabCount.setText(String.valueOf(tabs.size()));
                return;
        }
    }
}
