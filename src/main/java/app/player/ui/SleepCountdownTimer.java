package app.player.ui;

import android.os.CountDownTimer;

/**
 * The sleep timer's countdown: publishes the seconds left on each tick and 0 at the end, when the
 * timer stops running.
 */
public final class SleepCountdownTimer extends CountDownTimer {
    public final AudioPlayerViewModel viewModel;

    public SleepCountdownTimer(AudioPlayerViewModel viewModel, long millis, long interval) {
        super(millis, interval);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        viewModel.sleepTimerDuration.setValue(millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        viewModel.timerRunning = false;
        viewModel.sleepTimerDuration.setValue(0L);
    }
}
