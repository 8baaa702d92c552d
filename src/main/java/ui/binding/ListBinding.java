package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

public final class ListBinding implements z1.a_2 {

    public final RecyclerView list;

    public ListBinding(RecyclerView list) {
        this.list = list;
    }

    /**
     * Throws NullPointerException with the resource name if list is missing, and
     * ClassCastException if the root is not a ConstraintLayout.
     */
    public static ListBinding bind(View rootView) {
        RecyclerView list = (RecyclerView) d1.a_2.i(R.id.list, rootView);
        if (list == null) {
            String missingId = rootView.getResources().getResourceName(R.id.list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout rootView2 = (ConstraintLayout) rootView;
        return new ListBinding(list);
    }
}
