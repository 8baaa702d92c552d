/*
 * Holds two untyped values and adapts them to callback interfaces by forwarding each call to a
 * static helper. As a track-info factory it reads first as selector parameters and second as a
 * string. As a listener-set event it reads first as an event time and second as an exception, so a
 * mismatched pair throws ClassCastException.
 */
package app.login;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

import common.WebContentDialog;

public final class CallbackWrapper implements WebContentDialog.Listener, ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory {
    public final Object first;
    public final Object second;

    public CallbackWrapper(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final List create(int index, TrackGroup group, int[] ints) {
        return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) first, (String) second, index, group, ints);
    }

    @Override
    public final void invoke(Object listener) {
        // The listener handed in by the listener set goes last, after the two stored values.
        DefaultAnalyticsCollector.x((AnalyticsListener.EventTime) first, (Exception) second, (AnalyticsListener) listener);
    }
}
