package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

public final class ListWithEmptyViewBinding implements z1.a_2 {

    public final FrameLayout emptyView;

    public final RecyclerView list;

    public ListWithEmptyViewBinding(FrameLayout emptyView, RecyclerView list) {
        this.emptyView = emptyView;
        this.list = list;
    }

    /**
     * Looks up empty_view first, then list. id is reassigned before each lookup, so the error
     * names the view that failed.
     */
    public static ListWithEmptyViewBinding bind(View rootView) {
        int id = R.id.empty_view;
        FrameLayout emptyView = (FrameLayout) d1.a_2.i(id, rootView);
        if (emptyView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.list;
        RecyclerView list = (RecyclerView) d1.a_2.i(id, rootView);
        if (list == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout; any other type throws ClassCastException here.
        ConstraintLayout rootView2 = (ConstraintLayout) rootView;
        return new ListWithEmptyViewBinding(emptyView, list);
    }

}
