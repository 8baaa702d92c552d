package ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ThumbnailItemBinding implements ViewBinding {

    public final RelativeLayout root;

    public final ImageView icon;

    public final TextView label;

    public final ImageView deleteIcon;

    /**
     * The second argument becomes deleteIcon and the third becomes icon, so the order is root,
     * thumbnail, icon, label.
     */
    public ThumbnailItemBinding(RelativeLayout root, ImageView image, ImageView icon, TextView label) {
        this.root = root;
        this.deleteIcon = image;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
