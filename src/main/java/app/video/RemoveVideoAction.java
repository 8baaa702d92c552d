/*
 * Removes one row from a VideoListAdapter when invoked. Then, if the adapter's activity is a
 * PlayerActivity, it asks that activity to show an ad with an empty follow-up.
 */
package app.video;

import android.app.Activity;

import app.player3.EmptyAction;
import app.player3.PlayerActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveVideoAction extends Lambda implements Function0 {
    public final VideoListAdapter adapter;
    public final int position;

    public RemoveVideoAction(VideoListAdapter adapter, int position) {
        super(0);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        VideoListAdapter videoListAdapter = this.adapter;
        int position = this.position;
        Iterable iterable = videoListAdapter.videos;
        // Builds a new list holding every element except the one at position, and swaps it in
        // instead of changing the old list; for videos [a, b, c] and position 1 the result is [a,
        // c].
        ArrayList arrayList = new ArrayList();
        int index = 0;
        for (Object obj : iterable) {
            int nextIndex = index + 1;
            // index only goes negative if it wraps past Integer.MAX_VALUE, which throws instead of
            // filtering with a bad index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (index != position) {
                arrayList.add(obj);
            }
            index = nextIndex;
        }
        videoListAdapter.videos = arrayList;
        videoListAdapter.notifyItemRemoved(position);
        Activity context = this.adapter.activity;
        PlayerActivity playerActivity = context instanceof PlayerActivity ? (PlayerActivity) context : null;
        if (playerActivity != null) {
            playerActivity.showAdThen(67, EmptyAction.instance);
        }
        return Unit.INSTANCE;
    }
}
