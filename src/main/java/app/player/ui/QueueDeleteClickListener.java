/*
 * Removes one row from the play queue when its delete button is tapped. The adapter's onDelete
 * callback is called first, then the item is located again in the adapter's current list by object
 * identity, since the position captured at bind time may be stale. The adapter then gets a new
 * list without that index and is notified of the removal.
 */
package app.player.ui;

import android.view.View;

import java.util.ArrayList;

import app.media.AudioItem;

import kotlin.collections.CollectionsKt;

public final class QueueDeleteClickListener implements View.OnClickListener {

    public final PlayQueueAdapter adapter;

    public final AudioItem item;

    public final int position;

    public QueueDeleteClickListener(PlayQueueAdapter adapter, AudioItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PlayQueueAdapter playQueueAdapter = this.adapter;
        AudioItem audioItem = this.item;
        int position = this.position;
        // Runs even when the item is no longer in the list, in which case nothing is removed
        // afterwards.
        playQueueAdapter.onDelete.invoke(audioItem);
        position = currentPosition(playQueueAdapter.items, audioItem, position);
        // -1 means no object identical to the item is in the list, so nothing is removed or
        // notified.
        if (position < 0) {
            return;
        }
        // Removal goes by the item's current position, not by item equality, so equal items
        // elsewhere in the queue stay.
        Iterable iterable = playQueueAdapter.items;
        ArrayList arrayList = new ArrayList();
        int index = 0;
        // Keep every item except the one at the clicked position
        for (Object obj : iterable) {
            int nextIndex = index + 1;
            // A negative index means the int count has wrapped past its maximum, and the Kotlin
            // helper throws instead of going on with a bad index.
            if (index >= 0) {
                if (index != position) {
                    arrayList.add(obj);
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        playQueueAdapter.items = arrayList;
        playQueueAdapter.notifyItemRemoved(position);
    }

    /**
     * Returns bound when the identical object sits there, otherwise the first index holding it, or
     * -1. Example: with the same object at 0 and 2, bound 2 gives 2 and bound 1 gives 0.
     */
    private static int currentPosition(Iterable<?> items, Object item, int bound) {
        int index = 0;
        int found = -1;
        for (Object obj : items) {
            // Uses == rather than equals, so an equal but separate item never counts as a match.
            if (obj == item && (found < 0 || index == bound)) {
                found = index;
            }
            index++;
        }
        return found;
    }
}
