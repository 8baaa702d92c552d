/*
 * Binds a ConstraintLayout root with two required children, a FrameLayout empty_view and a
 * RecyclerView list, checked in that order. A missing child ends the bind with a
 * NullPointerException that names it.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtedex.yvplayer.R;

public final class ListWithEmptyViewBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final FrameLayout emptyView;

    public final RecyclerView list;

    public ListWithEmptyViewBinding(ConstraintLayout root, FrameLayout emptyView, RecyclerView list) {
        this.emptyView = emptyView;
        this.list = list;
        this.root = root;
    }

    public static ListWithEmptyViewBinding bind(View rootView) {
        // Each lookup throws right after it fails, so when both views are missing, only empty_view
        // is named.
        int id = R.id.empty_view;
        FrameLayout emptyView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (emptyView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // id is reused for the second lookup, so its failure message names list.
        id = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView must itself be the ConstraintLayout; the binding keeps it as root.
        ConstraintLayout root = (ConstraintLayout) rootView;
        return new ListWithEmptyViewBinding(root, emptyView, list);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
