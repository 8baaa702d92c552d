/*
 * Binds a playlist header whose root is a RelativeLayout holding an add button and a song count
 * text. bind throws, naming the first missing child.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixtedex.yvplayer.R;

public final class PlaylistHeaderBinding implements ViewBinding {

    /**
     * Fields are typed as View and ViewGroup although the constructor takes ImageView, TextView
     * and RelativeLayout, so callers must cast to use the narrower types.
     */
    public final View addButton;

    public final View numberOfSongs;

    public final ViewGroup root;

    public final ViewGroup container;

    public PlaylistHeaderBinding(RelativeLayout parent, ImageView addButton, TextView numberOfSongs, RelativeLayout self) {
        this.root = parent;
        this.addButton = addButton;
        this.numberOfSongs = numberOfSongs;
        this.container = self;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PlaylistHeaderBinding bind(View rootView) {
        // add is checked before number_of_songs, so if both are missing, the message names add.
        int id = R.id.add;
        ImageView addButton = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (addButton != null) {
            id = R.id.number_of_songs;
            TextView numberOfSongs = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (numberOfSongs != null) {
                RelativeLayout self = (RelativeLayout)rootView;
                // The same RelativeLayout is passed twice, so root and container refer to one
                // view.
                return new PlaylistHeaderBinding(self, addButton, numberOfSongs, self);
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
