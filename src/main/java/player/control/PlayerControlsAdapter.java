package player.control;

import android.view.View;

/**
 * The timer sheet's listener for the control bar that passes itself as target. The shrunk build
 * merged library lambdas into this class too; those cases are left out (see the README).
 */
public final class PlayerControlsAdapter implements SpeedSheetFragment2.SpeedListener {
    public final Object target;

    public PlayerControlsAdapter(Object obj) {
        this.target = obj;
    }

    @Override // player.control.SpeedSheetFragment2.SpeedListener
    public final void onTimerSelected(int minutes) {
        PlayerControlBar playerControlBar = (PlayerControlBar) this.target;
        // Picking the value already active does nothing, so a running countdown is not restarted.
        if (playerControlBar.timerMinutes != minutes) {
            playerControlBar.timerMinutes = minutes;
            TimerCountDown timerCountDown = playerControlBar.countDownTimer;
            if (timerCountDown != null) {
                // Cancel before replacing, so the old timer's onFinish can never fire after a new
                // choice.
                timerCountDown.cancel();
            }
            // 0 means "timer off": the countdown text is hidden and the clock button comes back.
            if (minutes == 0) {
                playerControlBar.timerLayout.setVisibility(View.GONE);
                playerControlBar.clockButton.setVisibility(View.VISIBLE);
                return;
            }
            // Long arithmetic keeps the product from overflowing int. For example, 30 minutes
            // gives 30 * 60 * 1000 = 1,800,000 ms.
            playerControlBar.countDownTimer = new TimerCountDown(playerControlBar, minutes * 60L * 1000L);
            playerControlBar.countDownTimer.start();
            playerControlBar.timerLayout.setVisibility(View.VISIBLE);
            playerControlBar.clockButton.setVisibility(View.GONE);
        }
    }
}
