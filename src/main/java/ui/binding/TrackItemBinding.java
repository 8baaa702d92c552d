package ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TrackItemBinding implements z1.a_2 {

    public final RelativeLayout root;

    public final ImageView cover;

    public final TextView title;

    /**
     * The image argument becomes cover and the text argument becomes title. Both are stored as
     * passed.
     */
    public TrackItemBinding(RelativeLayout root, ImageView gaussianImageView, TextView videoTitle) {
        this.root = root;
        this.cover = gaussianImageView;
        this.title = videoTitle;
    }
}
