/*
 * Inflates a history row and binds its checkbox container, checkbox image, rounded icon, title and
 * URL views into typed fields. inflate checks each child in a fixed order and throws, naming the
 * first one that is missing. The constructor only stores what it receives.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csdn.roundview.RoundImageView;
import com.ixtedex.yvplayer.R;

public final class HistoryItemBinding implements ViewBinding {

    public final RelativeLayout root;

    public final FrameLayout checkboxContainer;

    public final ImageView ivCheckbox;

    public final RoundImageView ivIcon;

    public final TextView tvTitle;

    public final TextView tvUrl;

    /**
     * The argument order matches the lookup order in inflate, and videoUrl is stored as tvUrl.
     */
    public HistoryItemBinding(RelativeLayout root, FrameLayout checkboxContainer, ImageView checkbox, RoundImageView icon, TextView title, TextView videoUrl) {
        this.root = root;
        this.checkboxContainer = checkboxContainer;
        this.ivCheckbox = checkbox;
        this.ivIcon = icon;
        this.tvTitle = title;
        this.tvUrl = videoUrl;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static HistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The row is not attached to parent. parent still gives the row its layout parameters, but
        // the caller must add getRoot() to a container itself.
        View view = inflater.inflate(R.layout.item_history_content_layout, parent, false);
        // id moves forward with each lookup, so when a check fails it still holds that view's ID.
        // Example: if tv_title is missing, the message names tv_title and tv_url is never looked
        // up.
        int id = R.id.checkbox_container;
        FrameLayout checkboxContainer = (FrameLayout)ViewBindings.findChildViewById(view, id);
        if (checkboxContainer != null) {
            id = R.id.iv_checkbox;
            ImageView checkbox = (ImageView)ViewBindings.findChildViewById(view, id);
            if (checkbox != null) {
                id = R.id.iv_icon;
                // The icon view must be a RoundImageView, or this cast throws ClassCastException.
                RoundImageView icon = (RoundImageView)ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.tv_title;
                    TextView title = (TextView)ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        id = R.id.tv_url;
                        TextView videoUrl = (TextView)ViewBindings.findChildViewById(view, id);
                        if (videoUrl != null) {
                            // The root of the inflated layout must be a RelativeLayout.
                            RelativeLayout root = (RelativeLayout)view;
                            return new HistoryItemBinding(root, checkboxContainer, checkbox, icon, title, videoUrl);
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
