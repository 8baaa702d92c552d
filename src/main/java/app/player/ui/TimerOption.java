/*
 * Sleep timer choices, each with a duration in seconds and a label; OFF uses zero and means no
 * timer.
 */
package app.player.ui;

public enum TimerOption {
    OFF(0, "Turn off the timer"),
    FIVE_MINUTES(300, "Close audio after 5 min"),
    FIFTEEN_MINUTES(900, "Close audio after 15 min"),
    THIRTY_MINUTES(1800, "Close audio after 30 min"),
    SIXTY_MINUTES(3600, "Close audio after 60 min");

    public final String label;
    public final long durationSeconds;

    TimerOption(long durationSeconds, String label) {
        this.label = label;
        this.durationSeconds = durationSeconds;
    }
}
