package com.android.iplayer.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.android.iplayer.base.BasePlayer;

/**
 * Stand-in for iPlayer's VideoPlayer view (not served here); all of it is BasePlayer.
 */
public class VideoPlayer extends BasePlayer {
    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
