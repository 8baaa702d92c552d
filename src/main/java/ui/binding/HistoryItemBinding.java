package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.csdn.roundview.RoundImageView;
import com.ixtedex.yvplayer.R;

public final class HistoryItemBinding implements z1.a_2 {

    public final RelativeLayout root;

    public final FrameLayout checkboxContainer;

    public final ImageView checkbox;

    public final RoundImageView icon;

    public final TextView title;

    public final TextView url;

    /**
     * The argument order matches the lookup order in inflate, and videoUrl is stored as url.
     */
    public HistoryItemBinding(RelativeLayout root, FrameLayout checkboxContainer, ImageView checkbox, RoundImageView icon, TextView title, TextView videoUrl) {
        this.root = root;
        this.checkboxContainer = checkboxContainer;
        this.checkbox = checkbox;
        this.icon = icon;
        this.title = title;
        this.url = videoUrl;
    }

    /**
     * Inflates without attaching to parent. Fails with NullPointerException on the first missing
     * view, checked in the order checkbox_container, iv_checkbox, iv_icon, tv_title, tv_url.
     */
    public static HistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_history_content_layout, parent, false);
        int id = R.id.checkbox_container;
        FrameLayout checkboxContainer = (FrameLayout)d1.a_2.i(id, view);
        if (checkboxContainer != null) {
            id = R.id.iv_checkbox;
            ImageView checkbox = (ImageView)d1.a_2.i(id, view);
            if (checkbox != null) {
                id = R.id.iv_icon;
                RoundImageView icon = (RoundImageView)d1.a_2.i(id, view);
                if (icon != null) {
                    id = R.id.tv_title;
                    TextView title = (TextView)d1.a_2.i(id, view);
                    if (title != null) {
                        id = R.id.tv_url;
                        TextView videoUrl = (TextView)d1.a_2.i(id, view);
                        if (videoUrl != null) {
                            // The root must be a RelativeLayout, or this cast throws
                            // ClassCastException before anything is returned.
                            RelativeLayout root = (RelativeLayout)view;
                            return new HistoryItemBinding(root, checkboxContainer, checkbox, icon, title, videoUrl);
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
