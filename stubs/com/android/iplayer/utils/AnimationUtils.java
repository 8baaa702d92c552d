package com.android.iplayer.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/**
 * Stand-in for iPlayer's AnimationUtils (not served here): slides and fades control bars in and out.
 */
public final class AnimationUtils {
    private static final AnimationUtils INSTANCE = new AnimationUtils();

    /** Told when an animation has ended. */
    public interface EndListener {
        void onAnimationEnd();
    }

    /** A view to animate and who to tell at the end. */
    public static final class FadeTarget {
        public View view;
        public EndListener listener;
    }

    /** Tells the target's listener when the animation ends. */
    public static final class AnimationEndListener implements Animation.AnimationListener {
        private final FadeTarget target;

        public AnimationEndListener(FadeTarget target) {
            this.target = target;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (target.listener != null) {
                target.listener.onAnimationEnd();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    public static AnimationUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Shows or hides the view with a fade and a slide from one edge (0 left, 1 top, 2 right,
     * 3 bottom); end (may be null) is told when it is over. A shown view is made VISIBLE at once.
     */
    public void animateView(View view, int edge, boolean show, long duration, EndListener end) {
        if (view == null) {
            return;
        }
        float dx = edge == 0 ? -1f : edge == 2 ? 1f : 0f;
        float dy = edge == 1 ? -1f : edge == 3 ? 1f : 0f;
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(show ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f));
        set.addAnimation(show
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, dx, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, dy, Animation.RELATIVE_TO_SELF, 0f)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, dx,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, dy));
        set.setDuration(duration);
        FadeTarget target = new FadeTarget();
        target.view = view;
        target.listener = end;
        set.setAnimationListener(new AnimationEndListener(target));
        if (show) {
            view.setVisibility(View.VISIBLE);
        }
        view.startAnimation(set);
    }
}
