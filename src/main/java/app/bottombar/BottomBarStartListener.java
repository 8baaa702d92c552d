/*
 * Animator listener that keeps a reference to a BottomAppBar and acts only when an animation
 * starts, taking no action when it ends.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarStartListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomBarStartListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    public final void onAnimationStart(Animator animator) {
        this.bar.getClass();
        throw null;
    }
}
