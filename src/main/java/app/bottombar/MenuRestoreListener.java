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
     * menu swap and translateActionMenuView for a canceled animation.
     */
    public final void onAnimationEnd(Animator animator) {
        if (!this.canceled) {
            BottomAppBar bottomAppBar = this.bar;
            int pendingMenu = bottomAppBar.pendingMenuResId;
            boolean menuReplaced = pendingMenu != 0;
            if (pendingMenu != 0) {
                // pendingMenuResId is zeroed before the menu is rebuilt from it, so a pending value is applied
                // only once. translateActionMenuView learns of the swap through menuReplaced.
                bottomAppBar.pendingMenuResId = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.replaceMenu(pendingMenu);
            }
            this.bar.translateActionMenuView(this.menuView, this.index, this.animate, menuReplaced);
        }
    }
}
