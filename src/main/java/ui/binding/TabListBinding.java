/*
 * Holds the tab switcher's views under a RelativeLayout root: back and clear icons, the add row
 * and the tab RecyclerView. The constructor stores them without checks, and getRoot returns that
 * root with its narrowed type.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_tab_list, the tab switcher (made by BrowserTabBindingFactory).
 */
public final class TabListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView ivBack;
    public final ImageView ivClear;
    public final LinearLayout llAdd;
    public final RecyclerView rvTab;

    public TabListBinding(RelativeLayout root, ImageView ivBack, ImageView ivClear, LinearLayout llAdd, RecyclerView rvTab) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.llAdd = llAdd;
        this.rvTab = rvTab;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }
}
