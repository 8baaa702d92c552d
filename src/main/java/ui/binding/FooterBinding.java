/*
 * Holds a footer's LinearLayout root and its TextView; there is no bind method here, so callers
 * pass in views they have already found.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class FooterBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView text;

    public FooterBinding(LinearLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
