/*
 * Inflates the folder detail screen and binds its header, list, footer, title, divider and an
 * embedded player control panel. The panel is found as a plain View and then handed to
 * PlayerControlsBinding.bind, which checks the panel's own children and throws its own error if
 * one is missing. Any missing top-level view stops inflate with a NullPointerException that names
 * it.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixtedex.yvplayer.R;

public final class MainContentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final FrameLayout header;
    public final RecyclerView recyclerView;

    public final FrameLayout footer;

    /**
     * Built from the audio_bottom_panel view, so its root is that view.
     */
    public final PlayerControlsBinding playerControls;

    public final AppCompatTextView title;

    public final View divider;

    /**
     * The argument order differs from the field order: playerControls comes third and recyclerView
     * fifth.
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

    /**
     * Inflates activity_folder_detail; the exception names the first missing view.
     */
    public static MainContentBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the layout params of the root are not resolved against a
        // container; the caller sets the view as content or attaches it.
        View view = inflater.inflate(R.layout.activity_folder_detail, null, false);
        int id = R.id.top;
        FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (header != null) {
            id = R.id.audio_bottom_panel;
            // Taken as a plain View here; PlayerControlsBinding.bind later casts it to
            // RelativeLayout.
            View playerControls = ViewBindings.findChildViewById(view, id);
            if (playerControls != null) {
                id = R.id.ad_container_replace;
                FrameLayout footer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (footer != null) {
                    id = R.id.list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.tv_title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            id = R.id.divider;
                            View divider = ViewBindings.findChildViewById(view, id);
                            if (divider != null) {
                                // PlayerControlsBinding.bind runs only after every top-level view
                                // is found, so its exception can still come after all these checks
                                // pass.
                                return new MainContentBinding((ConstraintLayout) view, header,
                                        PlayerControlsBinding.bind(playerControls), footer, recyclerView, title, divider);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
