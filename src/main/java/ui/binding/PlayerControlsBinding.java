/*
 * Binds the views of a player control panel whose root is a RelativeLayout: close and playlist
 * buttons, a play switch, a title and two time labels. bind checks each child in a fixed order and
 * throws, naming the first one missing. MainContentBinding uses it on its embedded
 * audio_bottom_panel view.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtedex.yvplayer.R;

public final class PlayerControlsBinding implements ViewBinding {
    public final ImageView close;

    /**
     * current_duration and duration must both be AppCompatTextView, or the casts in bind throw.
     */
    public final AppCompatTextView currentDuration;

    public final AppCompatTextView duration;

    public final ImageView playSwitch;

    public final ImageView playlist;
    public final RelativeLayout root;

    public final AppCompatTextView title;

    /**
     * root is the sixth argument, not the first as in the other bindings.
     */
    public PlayerControlsBinding(
            ImageView close,
            AppCompatTextView currentDuration,
            AppCompatTextView duration,
            ImageView playSwitch,
            ImageView playlist,
            RelativeLayout root,
            AppCompatTextView title
    ) {
        this.close = close;
        this.currentDuration = currentDuration;
        this.duration = duration;
        this.playSwitch = playSwitch;
        this.playlist = playlist;
        this.root = root;
        this.title = title;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static PlayerControlsBinding bind(View view) {
        int id = R.id.close;
        ImageView close = (ImageView) ViewBindings.findChildViewById(view, id);
        if (close != null) {
            id = R.id.current_duration;
            AppCompatTextView currentDuration = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (currentDuration != null) {
                id = R.id.duration;
                AppCompatTextView duration = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (duration != null) {
                    // The icon view must exist, but it is only checked and never stored, so the
                    // binding has no icon field.
                    id = R.id.icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (icon != null) {
                        id = R.id.play_switch;
                        ImageView playSwitch = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (playSwitch != null) {
                            id = R.id.playlist;
                            ImageView playlist = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (playlist != null) {
                                // The cast to RelativeLayout happens before the title lookup, so a
                                // root of another type fails with ClassCastException before a
                                // missing title could be reported.
                                RelativeLayout root = (RelativeLayout) view;
                                id = R.id.title;
                                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (title != null) {
                                    return new PlayerControlsBinding(close, currentDuration, duration, playSwitch, playlist, root, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID of the lookup that returned null. Example: if play_switch is missing,
        // playlist and title are never searched and the message names play_switch.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
