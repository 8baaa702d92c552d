package ui.insets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import com.google.android.material.internal.NavigationMenuPresenter;

/**
 * Runs on every global layout pass and recomputes the inset foregrounds from the view's current
 * screen position.
 */
public final class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView nav) {
        this.navigationView = nav;
    }

    @Override
    public final void onGlobalLayout() {
        boolean drawBottom;

        boolean atTop = false;
        NavigationView nav = this.navigationView;
        int[] location = nav.tmpLocation;
        // Writes into the array held by the view, so no array is allocated per layout pass.
        nav.getLocationOnScreen(location);
        nav = this.navigationView;
        location = nav.tmpLocation;

        // Only a y of exactly 0 counts as the top; any other offset leaves atTop false.
        if (location[1] == 0) atTop = true;

        // Reapply the top padding only when the view moves to or from the top of the screen.
        NavigationMenuPresenter presenter = nav.presenter;
        if (presenter.isBehindStatusBar != atTop) {
            presenter.isBehindStatusBar = atTop;
            // Example: with headerLayout empty and atTop true, the padding is paddingTopDefault; in every other case it is 0.
            int topPadding = presenter.headerLayout.getChildCount() == 0 && presenter.isBehindStatusBar ? presenter.paddingTopDefault : 0;
            View paddedView = presenter.menuView;
            paddedView.setPadding(0, topPadding, 0, paddedView.getPaddingBottom());
        }

        nav = this.navigationView;
        boolean top = nav.topInsetScrimEnabled;
        // The top foreground is drawn only when the view is at the top and topInsetScrimEnabled is set.
        nav.setDrawTopInsetForeground(atTop && top);

        Context context = this.navigationView.getContext();
        Activity activity = null;

        // Unwraps ContextWrapper layers until an Activity appears; if none is found, the bottom
        // foreground is left as it was.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity)context;
                break;
            }

            context = ((ContextWrapper)context).getBaseContext();
        }

        if (activity != null) {
            boolean matchParentHeight = activity.findViewById(android.R.id.content).getHeight() == this.navigationView.getHeight();
            boolean translucentNavigation = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            nav = this.navigationView;
            boolean enable_bottom = nav.bottomInsetScrimEnabled;
            drawBottom = false;
            // All three must hold: same height as the content view, a bar colour with nonzero
            // alpha, and bottomInsetScrimEnabled.
            if (matchParentHeight && translucentNavigation && enable_bottom) {
                drawBottom = true;
            }

            nav.setDrawBottomInsetForeground(drawBottom);
        }
    }
}
