package app.player.ui;

import android.view.View;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

/**
 * Keeps no state, so one instance can serve any number of views.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        // The click does nothing besides touching AudioPlayerActivity's static state.
        int i = AudioPlayerActivity.DEFAULT_INDEX;
    }
}
