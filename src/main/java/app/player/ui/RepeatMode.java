/*
 * Repeat modes for the audio player, each with a display label and a numeric code.
 */
package app.player.ui;

public enum RepeatMode {
    SINGLE_LOOP("Repeat-one", 200),
    LIST_LOOP("Repeat", 100),
    SHUFFLE("Shuffle", 300);

    public final String label;
    public final int code;

    RepeatMode(String label, int code) {
        this.label = label;
        this.code = code;
    }
}
