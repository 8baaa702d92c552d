package app.expandable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandableEndListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public ExpandableEndListener(ExpandableTransformationBehavior expandableTransformationBehavior) {
        this.behavior = expandableTransformationBehavior;
    }

    /**
     * Clears currentAnimation when the animation ends. A canceled Animator also reports end, so currentAnimation is cleared in
     * that case too.
     */
    public final void onAnimationEnd(Animator animator) {
        this.behavior.currentAnimation = null;
    }
}
