/*
 * Builds an AudioListBinding from the inflated audio-list root by looking up four required
 * children in turn: the top panel, the empty view, the list and the top frame. It keeps no state,
 * so the single INSTANCE is shared. The root itself must be a ConstraintLayout.
 */
package app.audio.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.AudioListBinding;
import ui.binding.PlaylistHeaderBinding;

public final class AudioListBindingFactory extends Lambda implements Function1 {
    public static final AudioListBindingFactory INSTANCE = new AudioListBindingFactory();

    public AudioListBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object root) {
        View view = (View) root;
        // Holds the ID being looked up so the error can name the first missing child; it is
        // advanced just before each lookup.
        int bindingResourceId = com.ixtedex.yvplayer.R.id.audio_top_panel;
        View headerView = ViewBindings.findChildViewById(view, com.ixtedex.yvplayer.R.id.audio_top_panel);
        if (headerView != null) {
            // The header panel is wrapped in its own nested binding.
            PlaylistHeaderBinding header = PlaylistHeaderBinding.bind(headerView);
            bindingResourceId = com.ixtedex.yvplayer.R.id.empty_view;
            FrameLayout empty = (FrameLayout) ViewBindings.findChildViewById(view, com.ixtedex.yvplayer.R.id.empty_view);
            if (empty != null) {
                bindingResourceId = com.ixtedex.yvplayer.R.id.list;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, com.ixtedex.yvplayer.R.id.list);
                if (list != null) {
                    bindingResourceId = com.ixtedex.yvplayer.R.id.top;
                    FrameLayout top = (FrameLayout) ViewBindings.findChildViewById(view, com.ixtedex.yvplayer.R.id.top);
                    if (top != null) {
                        // A root that is not a ConstraintLayout throws ClassCastException here,
                        // after all four children were found.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        return new AudioListBinding(rootLayout, header, empty, list, top);
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if audio_top_panel is found but
        // empty_view is not, bindingResourceId still holds empty_view and its resource name
        // appears in the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(bindingResourceId)));
    }
}
