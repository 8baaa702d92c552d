package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarClearTwiceListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomBarClearTwiceListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    public final void onAnimationStart(Animator animator) {
        this.bar.getClass();
    }

    /**
     * Clears menuAnimator when the animation ends. A canceled Animator also reports end, so menuAnimator is cleared in
     * that case too.
     */
    public final void onAnimationEnd(Animator animator) {
        this.bar.getClass();
        this.bar.getClass();
        this.bar.menuAnimator = null;
    }
}
