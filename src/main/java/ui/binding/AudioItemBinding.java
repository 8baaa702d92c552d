/*
 * Keeps the views of one audio row in final fields. The constructor stores each argument as given,
 * and getRoot returns the row's ConstraintLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of item_audio_list, one audio row. AudioAdapter looks the views up.
 */
public final class AudioItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final AppCompatTextView duration;
    public final ImageView ivSort;
    public final FrameLayout ivSortContainer;
    public final ImageView more;
    /**
     * Declared as a plain View, so callers can use only View methods on it unless they cast it.
     */
    public final View morePoint;
    public final ImageView selected;
    public final AppCompatTextView title;

    /**
     * The parameter order matches the field order. ivSort, more and selected are all ImageView, so
     * a swap among them compiles but binds the wrong view.
     */
    public AudioItemBinding(ConstraintLayout rootView, LottieAnimationView animationView, AppCompatTextView duration, ImageView ivSort,
            FrameLayout ivSortContainer, ImageView more, View morePoint, ImageView selected, AppCompatTextView title) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.duration = duration;
        this.ivSort = ivSort;
        this.ivSortContainer = ivSortContainer;
        this.more = more;
        this.morePoint = morePoint;
        this.selected = selected;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
