package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuRestoreListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public final boolean animate;
    public boolean canceled;
    public final int index;
    public final ActionMenuView menuView;

    public MenuRestoreListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int index, boolean animate) {
        this.bar = bottomAppBar;
        this.menuView = actionMenuView;
        this.index = index;
        this.animate = animate;
    }

    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    /**
     * Android also calls onAnimationEnd after a cancel. The canceled flag therefore skips both the
     * menu swap and w for a canceled animation.
     */
    public final void onAnimationEnd(Animator animator) {
        if (!this.canceled) {
            BottomAppBar bottomAppBar = this.bar;
            int pendingMenu = bottomAppBar.q0;
            boolean menuReplaced = pendingMenu != 0;
            if (pendingMenu != 0) {
                // q0 is zeroed before the menu is rebuilt from it, so a pending value is applied
                // only once. w learns of the swap through menuReplaced.
                bottomAppBar.q0 = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.k(pendingMenu);
            }
            this.bar.w(this.menuView, this.index, this.animate, menuReplaced);
        }
    }
}
