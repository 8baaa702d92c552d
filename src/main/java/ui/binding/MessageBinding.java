package ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds a RelativeLayout root and its text view. Both are stored as passed.
 */
public final class MessageBinding implements z1.a_2 {
    public final RelativeLayout root;
    public final TextView text;

    public MessageBinding(RelativeLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }
}
