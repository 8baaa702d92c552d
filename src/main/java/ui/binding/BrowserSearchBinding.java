/*
 * inflate builds the search page's view tree without a parent, finds each required child by id,
 * and passes them with the root to the constructor. The constructor stores them in final fields,
 * and getRoot returns that root LinearLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtedex.yvplayer.R;

/**
 * Binds activity_browser_search, the browser's search page.
 */
public final class BrowserSearchBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText etSearch;
    public final ImageView clear;
    public final TextView cancel;
    public final RecyclerView rvShortcut;
    public final View label;
    public final ImageView delete;
    public final View history;
    public final RecyclerView historyList;

    public BrowserSearchBinding(LinearLayout root, EditText etSearch, ImageView clear, TextView cancel, RecyclerView rvShortcut, View label, ImageView delete, View history, RecyclerView historyList) {
        this.root = root;
        this.etSearch = etSearch;
        this.clear = clear;
        this.cancel = cancel;
        this.rvShortcut = rvShortcut;
        this.label = label;
        this.delete = delete;
        this.history = history;
        this.historyList = historyList;
    }

    public static BrowserSearchBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // the caller must add to a window itself, for example through setContentView.
        View view = inflater.inflate(R.layout.activity_browser_search, null, false);
        // The order of these ids matches the constructor parameters after root, and views[i] holds
        // the view for ids[i]. Reordering one list without the other passes the wrong view.
        int[] ids = {R.id.et_search, R.id.clear, R.id.cancel, R.id.rv_shortcut, R.id.label, R.id.delete, R.id.history, R.id.history_list};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing id and puts its resource name in the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // A cast fails with ClassCastException if a view in the layout has a different type. label
        // and history stay plain View, so they never fail here.
        return new BrowserSearchBinding((LinearLayout) view, (EditText) views[0], (ImageView) views[1], (TextView) views[2], (RecyclerView) views[3], views[4], (ImageView) views[5], views[6], (RecyclerView) views[7]);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
