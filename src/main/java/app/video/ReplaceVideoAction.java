package app.video;

import app.coroutines.m0_2;

import android.app.Activity;

import app.player3.EmptyAction;
import app.player3.PlayerActivity;
import app.media.VideoItem;

import java.util.ArrayList;

import se.Lambda;
import ge.Unit;

/**
 * Replaces the element at position with video in a new list of the same size, then refreshes only
 * that row.
 */
public final class ReplaceVideoAction extends Lambda implements re.a_2 {
    public final VideoListAdapter adapter;
    public final int position;
    public final VideoItem video;

    public ReplaceVideoAction(VideoListAdapter videoListAdapter, int i, VideoItem videoItem) {
        super(0);
        this.adapter = videoListAdapter;
        this.position = i;
        this.video = videoItem;
    }

    @Override
    public final Object l() {
        VideoListAdapter videoListAdapter = this.adapter;
        int i = this.position;
        VideoItem videoItem = this.video;
        Iterable iterable = videoListAdapter.videos;
        ArrayList arrayList = new ArrayList(he.g_2.u(iterable));
        int i2 = 0;
        for (Object obj : iterable) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                m0_2.r();
                throw null;
            }
            // An out-of-range position replaces nothing. The list keeps its contents, but
            // notifyItemChanged still gets the position.
            if (i2 == i) {
                obj = videoItem;
            }
            arrayList.add(obj);
            i2 = i3;
        }
        videoListAdapter.videos = arrayList;
        videoListAdapter.notifyItemChanged(i);
        // Called after videos is reassigned, so the callback runs against the already updated
        // list.
        this.adapter.onItemMenu.invoke(this.video);
        Activity context = this.adapter.context;
        PlayerActivity playerActivity = context instanceof PlayerActivity ? (PlayerActivity) context : null;
        // The same PlayerActivity-only call as on removal.
        if (playerActivity != null) {
            int i4 = PlayerActivity.DEFAULT_INT;
            playerActivity.showAdThen(67, EmptyAction.INSTANCE);
        }
        return Unit.a;
    }
}
