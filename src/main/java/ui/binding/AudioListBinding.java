package ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_audio: the header with the song count, the empty view, the list and the top
 * bar. AudioListBindingFactory looks the views up.
 */
public final class AudioListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PlaylistHeaderBinding header;
    public final FrameLayout emptyView;
    public final RecyclerView list;
    public final FrameLayout top;

    public AudioListBinding(ConstraintLayout root, PlaylistHeaderBinding header, FrameLayout emptyView, RecyclerView list, FrameLayout top) {
        this.root = root;
        this.header = header;
        this.emptyView = emptyView;
        this.list = list;
        this.top = top;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
