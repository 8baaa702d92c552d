/*
 * Passes a tapped play-queue row's item to the adapter's onSelect callback; the position argument
 * is accepted but not stored.
 */
package app.player.ui;

import android.view.View;

import app.media.AudioItem;

public final class QueueItemClickListener implements View.OnClickListener {

    public final PlayQueueAdapter adapter;

    public final AudioItem item;

    public QueueItemClickListener(PlayQueueAdapter playQueueAdapter, AudioItem audioItem, int position) {
        this.adapter = playQueueAdapter;
        this.item = audioItem;
    }

    @Override
    public final void onClick(View view) {
        PlayQueueAdapter playQueueAdapter = this.adapter;
        AudioItem item = this.item;
        // The adapter is read on each click, so the callback is the one it holds at that moment.
        playQueueAdapter.onSelect.invoke(item);
    }
}
