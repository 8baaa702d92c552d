/*
 * Playback speed choices, each pairing a display label, an icon resource and the rate multiplier
 * applied to playback.
 */
package app.player.ui;

import com.ixtedex.yvplayer.R;

public enum PlaybackSpeed {
    SPEED_0_5("0.5X", R.mipmap.o_dot_fivex, 0.5f),
    SPEED_1_0("1.0X", R.mipmap.one_dot_o, 1.0f),
    SPEED_1_5("1.5X", R.mipmap.one_dot_five, 1.5f),
    SPEED_2_0("2.0X", R.mipmap.tow_dot_o, 2.0f);

    public final String label;
    public final int iconRes;
    public final float speed;

    PlaybackSpeed(String label, int iconRes, float speed) {
        this.label = label;
        this.iconRes = iconRes;
        this.speed = speed;
    }
}
