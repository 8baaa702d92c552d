package app.video;

import app.coroutines.m0_2;

import android.app.Activity;

import app.player3.EmptyAction;
import app.player3.PlayerActivity;

import java.util.ArrayList;

import se.Lambda;
import ge.Unit;

/**
 * Removes the row at position by building a new list without it, then reports that single removal
 * to the adapter.
 */
public final class RemoveVideoAction extends Lambda implements re.a_2 {
    public final VideoListAdapter adapter;
    public final int position;

    public RemoveVideoAction(VideoListAdapter videoListAdapter, int i) {
        super(0);
        this.adapter = videoListAdapter;
        this.position = i;
    }

    @Override
    public final Object l() {
        VideoListAdapter videoListAdapter = this.adapter;
        int i = this.position;
        Iterable iterable = videoListAdapter.videos;
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        for (Object obj : iterable) {
            int i3 = i2 + 1;
            // The index can go negative only if the counter overflows past Integer.MAX_VALUE
            // elements. That path throws.
            if (i2 < 0) {
                m0_2.r();
                throw null;
            }
            // A position outside 0..size-1 drops nothing, yet notifyItemRemoved below still
            // receives it.
            if (i2 != i) {
                arrayList.add(obj);
            }
            i2 = i3;
        }
        videoListAdapter.videos = arrayList;
        videoListAdapter.notifyItemRemoved(i);
        Activity context = this.adapter.context;
        PlayerActivity playerActivity = context instanceof PlayerActivity ? (PlayerActivity) context : null;
        // Runs only when the adapter's context is a PlayerActivity. Other hosts skip the call.
        if (playerActivity != null) {
            int i4 = PlayerActivity.DEFAULT_INT;
            playerActivity.showAdThen(67, EmptyAction.INSTANCE);
        }
        return Unit.a;
    }
}
