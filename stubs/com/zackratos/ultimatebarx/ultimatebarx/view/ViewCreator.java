// Stand-in for UltimateBarX's bar view creator (com.zackratos:ultimatebarx, not served here): finds
// or adds, in a container, the view drawn in place of the navigation bar, at the bottom edge (the
// end edge in landscape), one bar thick.
package com.zackratos.ultimatebarx.ultimatebarx.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import systembar.SystemBars;

public final class ViewCreator {
    private final ViewGroup container;
    private final Object tag;
    private final boolean landscape;

    public ViewCreator(ViewGroup container, Object tag, boolean landscape) {
        this.container = container;
        this.tag = tag;
        this.landscape = landscape;
    }

    public View create(Context context, boolean fitWindow) {
        View view = container.findViewWithTag(tag);
        if (view == null) {
            view = new View(context);
            view.setTag(tag);
            container.addView(view);
        }
        int size = SystemBars.getNavigationBarHeight();
        FrameLayout.LayoutParams params = landscape
                ? new FrameLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size, Gravity.BOTTOM);
        view.setLayoutParams(params);
        return view;
    }
}
