/*
 * Handles a tap on a whole list row by passing the row's item to a callback held by the adapter.
 * Type 0 serves the audio list; any other type serves the selectable bookmark list.
 */
package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.AudioItem;
import app.bookmarks.model.Bookmark;
import bookmarks.ui.SelectableBookmarkAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter target;
    public final Object item;
    public final int type;


    public ItemClickListener(RecyclerView.Adapter target, Object item, int type) {
        super();
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                final AudioAdapter audioAdapter = (AudioAdapter)target;
                final AudioItem item = (AudioItem) this.item;
                Intrinsics.checkNotNullParameter(audioAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // In selection mode the tap goes to onExtraAction, and is ignored when that is
                // unset; outside selection mode onMore is called and must be set.
                if (audioAdapter.selectionMode) {
                    if (audioAdapter.onExtraAction != null) audioAdapter.onExtraAction.invoke(item);
                } else {
                    audioAdapter.onMore.invoke(item);
                }
                break;
            default:
                final SelectableBookmarkAdapter bookmarkAdapter = (SelectableBookmarkAdapter)target;
                final Bookmark history = (Bookmark)this.item;
                Intrinsics.checkNotNullParameter(bookmarkAdapter, "this$0");
                Intrinsics.checkNotNullParameter(history, "$history");
                // The bookmark adapter's onItemClick receives the tapped bookmark directly, with
                // no selection-mode check.
                bookmarkAdapter.onItemClick.invoke(history);
                return;
        }
    }
}
