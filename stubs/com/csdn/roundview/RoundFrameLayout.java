// Stand-in for RoundView's RoundFrameLayout (io.github.csdn-mobile:roundview, not served here): a FrameLayout with
// rounded corners (app:cornerRadius).
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class RoundFrameLayout extends FrameLayout {
    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundCorners.apply(this, attrs);
    }
}
