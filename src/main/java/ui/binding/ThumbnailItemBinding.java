package ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ThumbnailItemBinding implements z1.a_2 {

    public final RelativeLayout root;

    public final ImageView icon;

    public final TextView label;

    public final ImageView thumbnail;

    /**
     * The second argument becomes thumbnail and the third becomes icon, so the order is root,
     * thumbnail, icon, label.
     */
    public ThumbnailItemBinding(RelativeLayout root, ImageView image, ImageView icon, TextView label) {
        this.root = root;
        this.thumbnail = image;
        this.icon = icon;
        this.label = label;
    }
}
