/*
 * Swaps the video at one position of a VideoListAdapter for a new VideoItem and refreshes that
 * row. It then hands the new item to the adapter's onItemMenu callback and asks a hosting
 * PlayerActivity to show an ad.
 */
package app.video;

import android.app.Activity;

import app.player3.EmptyAction;
import app.player3.PlayerActivity;
import app.media.VideoItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReplaceVideoAction extends Lambda implements Function0 {
    public final VideoListAdapter adapter;
    public final int position;
    public final VideoItem video;

    public ReplaceVideoAction(VideoListAdapter adapter, int position, VideoItem video) {
        super(0);
        this.adapter = adapter;
        this.position = position;
        this.video = video;
    }

    @Override
    public final Object invoke() {
        VideoListAdapter videoListAdapter = this.adapter;
        int position = this.position;
        VideoItem videoItem = this.video;
        Iterable iterable = videoListAdapter.videos;
        // The list is presized to the source's size when the source is a Collection, otherwise to
        // 10. The copy keeps every element in order and substitutes only the one at position, so
        // [a, b, c] with position 2 and video d becomes [a, b, d].
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (Object obj : iterable) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (index == position) {
                obj = videoItem;
            }
            arrayList.add(obj);
            index = nextIndex;
        }
        videoListAdapter.videos = arrayList;
        // Only the changed row is rebound, since the list length stays the same.
        videoListAdapter.notifyItemChanged(position);
        this.adapter.onItemMenu.invoke(this.video);
        Activity context = this.adapter.activity;
        PlayerActivity playerActivity = context instanceof PlayerActivity ? (PlayerActivity) context : null;
        if (playerActivity != null) {
            playerActivity.showAdThen(67, EmptyAction.instance);
        }
        return Unit.INSTANCE;
    }
}
