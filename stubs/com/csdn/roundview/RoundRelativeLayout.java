// Stand-in for RoundView's RoundRelativeLayout (io.github.csdn-mobile:roundview, not served here): a RelativeLayout with
// rounded corners (app:cornerRadius).
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {
    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundCorners.apply(this, attrs);
    }
}
