package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_history: the header's back, edit, title and select-all, the remove bar,
 * the list and the empty view. Each one is stored as passed.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout emptyView;
    public final ImageView ivBack;
    public final ImageView ivEdit;
    public final RelativeLayout llRemove;
    public final RecyclerView rvHistory;
    public final TextView tvSelectAll;
    public final TextView tvTitle;

    public FragmentHistoryBinding(RelativeLayout root, FrameLayout emptyView, ImageView ivBack, ImageView ivEdit, RelativeLayout llRemove, RecyclerView rvHistory, TextView tvSelectAll, TextView tvTitle) {
        this.root = root;
        this.emptyView = emptyView;
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.llRemove = llRemove;
        this.rvHistory = rvHistory;
        this.tvSelectAll = tvSelectAll;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
