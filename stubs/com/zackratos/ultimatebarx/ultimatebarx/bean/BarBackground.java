// Stand-in for UltimateBarX's BarBackground (com.zackratos:ultimatebarx, not served here):
// the background of one system bar, given as a colour, a colour resource or a drawable resource.
package com.zackratos.ultimatebarx.ultimatebarx.bean;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class BarBackground {
    /** A colour no caller sets: the colour is unset. */
    public static final int UNSET_COLOR = -16777217;

    public int color = UNSET_COLOR;
    public int colorRes = -1;
    public int drawableRes = -1;

    public void reset() {
        color = UNSET_COLOR;
        colorRes = -1;
        drawableRes = -1;
    }

    /** The colour to paint, or null when nothing is set. A drawable that is no plain colour paints transparent. */
    public Integer resolve(Context context) {
        if (drawableRes != -1) {
            Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
            return drawable instanceof ColorDrawable ? ((ColorDrawable) drawable).getColor() : 0;
        }
        if (colorRes != -1) {
            return ContextCompat.getColor(context, colorRes);
        }
        return color == UNSET_COLOR ? null : color;
    }
}
