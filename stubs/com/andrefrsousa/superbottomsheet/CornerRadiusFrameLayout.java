// Stand-in for SuperBottomSheet's CornerRadiusFrameLayout (com.andrefrsousa:SuperBottomSheet, not
// served here): a frame whose top corners are rounded by the given radius.
package com.andrefrsousa.superbottomsheet;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class CornerRadiusFrameLayout extends FrameLayout {
    private float cornerRadius;

    public CornerRadiusFrameLayout(Context context) {
        super(context);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // the bottom corners are pushed below the view, so only the top ones show rounded
                int radius = (int) cornerRadius;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + radius, cornerRadius);
            }
        });
        setClipToOutline(true);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    // the library's Kotlin-internal setter, under the name it has in bytecode
    public void setCornerRadius$bottomsheet_release(float radius) {
        cornerRadius = radius;
        invalidateOutline();
    }
}
