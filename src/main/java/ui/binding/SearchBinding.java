/*
 * Inflates activity_search and binds its views in one step through inflate. inflate looks each
 * required id up in turn and either builds the binding or throws with the name of the first id it
 * could not find. The constructor and getRoot only store and return the references.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtedex.yvplayer.R;

/**
 * Holds the views of activity_search: the query field, its clear button, the cancel text, the
 * result list and the empty view.
 */
public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView cancel;

    public final ImageView clearButton;

    public final View emptyView;

    public final RecyclerView resultList;

    public final EditText searchInput;

    public SearchBinding(ConstraintLayout root, TextView cancel, ImageView clearButton, View emptyView,
            RecyclerView resultList, EditText searchInput) {
        this.root = root;
        this.cancel = cancel;
        this.clearButton = clearButton;
        this.emptyView = emptyView;
        this.resultList = resultList;
        this.searchInput = searchInput;
    }

    /**
     * The null parent and false attachToRoot return a detached root whose layout params are not
     * resolved against any parent.
     */
    public static SearchBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_search, null, false);
        // id always holds the last id tried, and the failure message reads it. For example, if
        // cancel and clear_button are found but empty_view is not, id is R.id.empty_view when
        // control falls through to the throw.
        int id = R.id.cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(view, id);
        if (cancel != null) {
            id = R.id.clear_button;
            ImageView clearButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (clearButton != null) {
                id = R.id.empty_view;
                // Kept as a plain View, so any view type under empty_view passes. The other
                // lookups cast, and on a wrong type they throw ClassCastException rather than the
                // NullPointerException below.
                View emptyView = ViewBindings.findChildViewById(view, id);
                if (emptyView != null) {
                    id = R.id.result_list;
                    RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (resultList != null) {
                        id = R.id.search_input;
                        EditText searchInput = (EditText) ViewBindings.findChildViewById(view, id);
                        if (searchInput != null) {
                            // The root cast requires the layout's top element to be a
                            // ConstraintLayout.
                            return new SearchBinding((ConstraintLayout) view, cancel, clearButton, emptyView, resultList, searchInput);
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
