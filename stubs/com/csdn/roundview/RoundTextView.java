// Stand-in for RoundView's RoundTextView (io.github.csdn-mobile:roundview, not served here): a AppCompatTextView with
// rounded corners (app:cornerRadius).
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundTextView extends AppCompatTextView {
    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundCorners.apply(this, attrs);
    }
}
