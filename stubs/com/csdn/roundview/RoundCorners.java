// Part of the stand-in for RoundView (io.github.csdn-mobile:roundview, not served here): clips a
// view to a rounded rectangle whose corner radius a layout gives as app:cornerRadius.
package com.csdn.roundview;

import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.ixtedex.yvplayer.R;

final class RoundCorners {
    private RoundCorners() {
    }

    static void apply(View view, AttributeSet attrs) {
        TypedArray array = view.getContext().obtainStyledAttributes(attrs, R.styleable.RoundView);
        final float radius = array.getDimension(R.styleable.RoundView_cornerRadius, 0f);
        array.recycle();
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
