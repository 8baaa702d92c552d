/*
 * Holds a ConstraintLayout root with a cover image, a FrameLayout container and a VideoPlayer
 * widget. Nothing is looked up here; the constructor keeps the given views, and getRoot returns
 * the root.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.iplayer.widget.VideoPlayer;

public final class VideoPlayerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView cover;

    public final FrameLayout container;

    public final VideoPlayer player;

    public VideoPlayerBinding(ConstraintLayout root, ImageView cover, FrameLayout container, VideoPlayer player) {
        this.root = root;
        this.cover = cover;
        this.container = container;
        this.player = player;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
