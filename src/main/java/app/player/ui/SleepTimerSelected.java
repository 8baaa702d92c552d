/*
 * One-argument callback for a chosen TimerOption. It publishes the option and its seconds on the
 * player view model and cancels any running countdown. For a positive duration it then starts a
 * new SleepCountdownTimer.
 */
package app.player.ui;

import android.os.CountDownTimer;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SleepTimerSelected extends Lambda implements Function1 {
    public final AudioPlayerActivity activity;

    public SleepTimerSelected(AudioPlayerActivity audioPlayerActivity) {
        super(1);
        this.activity = audioPlayerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        CountDownTimer sleepTimer;
        TimerOption timerOption = (TimerOption) obj;
        Intrinsics.checkNotNullParameter(timerOption, "it");
        AudioPlayerViewModel audioPlayerViewModel = activity.getAudioPlayerViewModel();
        audioPlayerViewModel.sleepTimerOption.setValue(timerOption);
        audioPlayerViewModel.sleepTimerDuration.setValue(timerOption.durationSeconds);
        // Cancels only when the view model marks a timer as running and a timer is stored.
        if (audioPlayerViewModel.timerRunning && (sleepTimer = audioPlayerViewModel.sleepTimer) != null) {
            sleepTimer.cancel();
        }
        // Cleared in every case, so an option of zero or less leaves no timer running.
        audioPlayerViewModel.timerRunning = false;
        long duration = timerOption.durationSeconds;
        if (duration > 0) {
            audioPlayerViewModel.timerRunning = true;
            long interval = audioPlayerViewModel.tickInterval;
            // CountDownTimer takes milliseconds, so 900 seconds becomes 900000, ticking every
            // tickInterval. start returns the timer itself, which is kept so a later pick can
            // cancel it.
            audioPlayerViewModel.sleepTimer = new SleepCountdownTimer(audioPlayerViewModel, duration * 1000, interval).start();
        }
        return Unit.INSTANCE;
    }
}
