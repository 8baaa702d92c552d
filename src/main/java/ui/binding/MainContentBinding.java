package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MainContentBinding implements z1.a_2 {

    public final ConstraintLayout root;
    public final FrameLayout header;
    public final RecyclerView recyclerView;

    public final FrameLayout footer;

    public final PlayerControlsBinding playerControls;

    public final AppCompatTextView title;

    public final View divider;

    /**
     * The parameter order differs from the field order: playerControls comes third and
     * recyclerView fifth. Callers must follow the parameter order.
     */
    public MainContentBinding(
        ConstraintLayout root,
        FrameLayout header,
        PlayerControlsBinding playerControls,
        FrameLayout footer,
        RecyclerView recyclerView,
        AppCompatTextView title,
        View divider
    ) {
        this.root = root;
        this.header = header;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.playerControls = playerControls;
        this.title = title;
        this.divider = divider;
    }
}
