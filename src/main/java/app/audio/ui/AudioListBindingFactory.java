package app.audio.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ListLayoutBinding;
import ui.binding.PlaylistHeaderBinding;

/**
 * Builds the list binding from an inflated root view. The root must be a ConstraintLayout, or the
 * cast below fails.
 */
public final class AudioListBindingFactory extends se.i_2 implements re.l_2 {
    public static final AudioListBindingFactory INSTANCE = new AudioListBindingFactory();

    public AudioListBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object root) {
        View view = (View) root;
        // Tracks which lookup is in progress, so the exception names the first view that is
        // missing. For example, a missing list view reports the name of the list id.
        int bindingResourceId = com.ixtedex.yvplayer.R.id.audio_top_panel;
        View inflate = d1.a_2.i(com.ixtedex.yvplayer.R.id.audio_top_panel, view);
        if (inflate != null) {
            PlaylistHeaderBinding header = PlaylistHeaderBinding.bind(inflate);
            bindingResourceId = com.ixtedex.yvplayer.R.id.empty_view;
            FrameLayout empty = (FrameLayout) d1.a_2.i(com.ixtedex.yvplayer.R.id.empty_view, view);
            if (empty != null) {
                bindingResourceId = com.ixtedex.yvplayer.R.id.list;
                RecyclerView list = (RecyclerView) d1.a_2.i(com.ixtedex.yvplayer.R.id.list, view);
                if (list != null) {
                    bindingResourceId = com.ixtedex.yvplayer.R.id.top;
                    FrameLayout top = (FrameLayout) d1.a_2.i(com.ixtedex.yvplayer.R.id.top, view);
                    if (top != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        return new ListLayoutBinding(header, empty, list, top);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(bindingResourceId)));
    }
}
