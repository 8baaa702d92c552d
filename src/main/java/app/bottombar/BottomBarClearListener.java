package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarClearListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomBarClearListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    public final void onAnimationStart(Animator animator) {
        this.bar.getClass();
    }

    /**
     * Clears modeAnimator when the animation ends. A canceled Animator also reports end, so modeAnimator is cleared in
     * that case too.
     */
    public final void onAnimationEnd(Animator animator) {
        this.bar.getClass();
        this.bar.modeAnimator = null;
    }
}
