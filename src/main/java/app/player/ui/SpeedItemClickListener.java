/*
 * Row click listener built for each bound row with that row's speed. A click stores the speed as
 * the adapter's selected speed and then passes it to the adapter's callback.
 */
package app.player.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedItemClickListener implements View.OnClickListener {
    public final SpeedListAdapter adapter;
    public final PlaybackSpeed speed;

    public SpeedItemClickListener(SpeedListAdapter speedListAdapter, PlaybackSpeed playbackSpeed) {
        this.adapter = speedListAdapter;
        this.speed = playbackSpeed;
    }

    @Override
    public final void onClick(View view) {
        SpeedListAdapter speedListAdapter = adapter;
        PlaybackSpeed playbackSpeed = speed;
        Intrinsics.checkNotNullParameter(speedListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(playbackSpeed, "$speed");
        // Set before the callback, so code run by the callback already sees the new selection on
        // the adapter; the rows are not rebound here.
        speedListAdapter.selectedSpeed = playbackSpeed;
        speedListAdapter.onSpeedSelected.invoke(playbackSpeed);
    }
}
