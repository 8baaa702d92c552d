// Stand-in for RoundView's RoundImageView (io.github.csdn-mobile:roundview, not served here): a AppCompatImageView with
// rounded corners (app:cornerRadius).
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundCorners.apply(this, attrs);
    }
}
