package player.control;

/**
 * Applies a speed picked in the video speed sheet to the control bar's player, and keeps it on
 * the bar so the sheet shows it next time.
 */
public final class SpeedListener {
    public final PlayerControlBar controlBar;

    public SpeedListener(PlayerControlBar controlBar) {
        this.controlBar = controlBar;
    }

    public final void onSpeedSelected(float speed) {
        this.controlBar.playbackSpeed = speed;
        if (this.controlBar.playback != null && this.controlBar.playback.player != null) {
            this.controlBar.playback.player.setSpeed(speed);
        }
    }
}
