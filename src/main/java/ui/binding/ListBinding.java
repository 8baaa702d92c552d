/*
 * Binds a ConstraintLayout root that holds a RecyclerView with ID list, and throws a
 * NullPointerException if that child is missing.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtedex.yvplayer.R;

public final class ListBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView list;

    public ListBinding(ConstraintLayout root, RecyclerView list) {
        this.list = list;
        this.root = root;
    }

    public static ListBinding bind(View rootView) {
        // There is a single lookup, so the ID is checked directly rather than tracked in a
        // variable across nested checks.
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
        if (list == null) {
            String missingId = rootView.getResources().getResourceName(R.id.list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView itself must be a ConstraintLayout, or this cast throws.
        ConstraintLayout root = (ConstraintLayout) rootView;
        return new ListBinding(root, list);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
