/*
 * Holds a RelativeLayout row with a cover image and a title, with no lookup; the constructor
 * stores gaussianImageView as cover and videoTitle as title.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TrackItemBinding implements ViewBinding {

    public final RelativeLayout root;

    public final ImageView cover;

    public final TextView title;

    public TrackItemBinding(RelativeLayout root, ImageView gaussianImageView, TextView videoTitle) {
        this.root = root;
        this.cover = gaussianImageView;
        this.title = videoTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }
}
