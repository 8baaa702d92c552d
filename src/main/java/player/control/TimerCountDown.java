/*
 * Sleep timer started by PlayerControlsAdapter: each one-second tick writes the remaining time
 * into the bar's timerTextView. On finish it stops progress, resets the engine and dispatches
 * STATE_COMPLETION, as releasing the seek bar at the end does.
 */
package player.control;

import android.os.CountDownTimer;

import com.ixtedex.yvplayer.R;

import com.android.iplayer.media.VideoEngine;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.utils.PlayerUtils;

public final class TimerCountDown extends CountDownTimer {
    public final PlayerControlBar controlView;

    public TimerCountDown(PlayerControlBar controlView, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.controlView = controlView;
    }

    /**
     * Expects the bar to still have a player; only the engine is null-checked.
     */
    @Override
    public final void onFinish() {
        VideoEngine engine = controlView.playback.player.mediaEngine;

        if (engine != null) {
            engine.stopProgress();
            engine.reset();
            engine.dispatchState(engine.state = PlayerState.STATE_COMPLETION, VideoEngine.getString(R.string.player_media_completion, "播放结束"));
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        controlView.timerTextView.setText(PlayerUtils.getInstance().formatTime(millisUntilFinished));
    }
}
