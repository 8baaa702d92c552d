/*
 * Holds a RelativeLayout root and one TextView, with no lookup; the constructor's text argument is
 * stored as tvDate.
 */
package ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class MessageBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView tvDate;

    public MessageBinding(RelativeLayout root, TextView text) {
        this.root = root;
        this.tvDate = text;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
