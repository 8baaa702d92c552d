/*
 * Callback that first passes its item to the adapter's onPlay, then removes the row at its
 * captured position from the adapter's list and, when the activity is a PlayerActivity, calls
 * showAdThen.
 */
package app.audio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.media.AudioItem;
import app.player3.EmptyAction;
import app.player3.PlayerActivity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class RemoveItemAction extends Lambda implements Function0 {
    public final AudioAdapter adapter;
    public final AudioItem item;
    /**
     * Index into the adapter's items, taken when the action was built; the row removed is chosen
     * by this index, not by matching the item.
     */
    public final int position;

    public RemoveItemAction(AudioAdapter adapter, AudioItem item, int position) {
        super(0);
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        this.adapter.onPlay.invoke(this.item);
        AudioAdapter audioAdapter = this.adapter;
        int position = this.position;
        Iterable iterable = audioAdapter.items;
        // Builds a new list without index position instead of changing the old one; for example,
        // [A, B, C] with position 1 becomes [A, C] and row 1 is reported as removed.
        ArrayList arrayList = new ArrayList();
        int index = 0;
        for (Object obj : iterable) {
            int next = index + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (index != position) {
                arrayList.add(obj);
            }
            index = next;
        }
        audioAdapter.items = arrayList;
        // Only the removed row is announced, so RecyclerView animates that one change instead of
        // the full rebind that submitList causes.
        audioAdapter.notifyItemRemoved(position);
        Activity activity = this.adapter.activity;
        PlayerActivity playerActivity = null;
        if (activity instanceof PlayerActivity) {
            playerActivity = (PlayerActivity) activity;
        }
        if (playerActivity != null) {
            playerActivity.showAdThen(67, EmptyAction.instance);
        }
        return Unit.INSTANCE;
    }
}
