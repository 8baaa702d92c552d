/*
 * Inflates the folder row layout and binds its icon, name and number views to typed fields. It
 * throws if any of the three is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtedex.yvplayer.R;

public final class FolderItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;

    public final TextView name;

    public final TextView number;

    public FolderItemBinding(ConstraintLayout root, ImageView icon, TextView name, TextView number) {
        this.root = root;
        this.icon = icon;
        this.name = name;
        this.number = number;
    }

    public static FolderItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned root itself.
        View view = inflater.inflate(R.layout.item_folder, parent, false);
        // Lookups run in the order icon, name, number. id keeps the ID of the current lookup, so
        // the exception names the first view that was missing.
        int id = R.id.icon;
        ImageView icon = (ImageView)ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.name;
            TextView name = (TextView)ViewBindings.findChildViewById(view, id);
            if (name != null) {
                id = R.id.number;
                TextView number = (TextView)ViewBindings.findChildViewById(view, id);
                if (number != null) {
                    // The inflated layout's root must be a ConstraintLayout, or this cast throws.
                    ConstraintLayout root = (ConstraintLayout)view;
                    return new FolderItemBinding(root, icon, name, number);
                }
            }
        }

        // Reached only after a lookup returned null; the message carries the resource name of that
        // ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
