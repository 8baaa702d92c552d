/*
 * On a click, casts target to AudioPlayerActivity, reads the speed its view model now publishes,
 * and shows a SpeedSheetFragment with that speed and a SpeedSelectedHandler for the same activity,
 * under the fragment tag "speed".
 */
package app.common;

import android.view.View;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

import app.player.ui.SpeedSelectedHandler;
import app.player.ui.SpeedSheetFragment;

/**
 * Opens the speed sheet of the full player with the current speed marked.
 */
public final class SpeedClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SpeedClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A target of any other type throws ClassCastException here.
        AudioPlayerActivity activity = (AudioPlayerActivity) target;
        new SpeedSheetFragment(activity, activity.getAudioPlayerViewModel().playbackSpeed.getValue(),
                new SpeedSelectedHandler(activity)).show(activity.getSupportFragmentManager(), "speed");
    }
}
