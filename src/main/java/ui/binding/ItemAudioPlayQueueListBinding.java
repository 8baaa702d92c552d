/*
 * Keeps the five views of one queue row as public final fields, set directly from the constructor:
 * an animation view, delete and sort icons, and a title. getRoot returns the ConstraintLayout
 * stored as rootView.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * One row of the queue dialog (item_audio_play_queue_list).
 */
public final class ItemAudioPlayQueueListBinding implements ViewBinding {
    /**
     * Named rootView rather than root as in the other bindings; getRoot reads this field.
     */
    public final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final ImageView delete;
    public final ImageView sort;
    public final AppCompatTextView title;

    public ItemAudioPlayQueueListBinding(ConstraintLayout rootView, LottieAnimationView animationView, ImageView delete,
            ImageView sort, AppCompatTextView title) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.delete = delete;
        this.sort = sort;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
