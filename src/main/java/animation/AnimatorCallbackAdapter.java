/*
 * Passes Android animator listener events on to an AnimatorCallback. Only start and end are
 * overridden, so cancel and repeat events fall through to AnimatorListenerAdapter's empty
 * defaults. The Animator argument is dropped.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forwards animator start and end events to an AnimatorCallback.
 */
public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final AnimatorCallback callback;

    public AnimatorCallbackAdapter(AnimatorCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        callback.onAnimationEnded();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        callback.onAnimationStarted();
    }
}
