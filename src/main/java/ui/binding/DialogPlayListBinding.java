/*
 * Holds the queue dialog's views in final fields, and getRoot returns the FrameLayout root.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The queue dialog's views (dialog_play_list); tvCount is number_playlist.
 */
public final class DialogPlayListBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView close;
    public final LinearLayout llRepeat;
    public final TextView tvCount;
    public final RecyclerView playlist;
    public final ImageView repeatImage;
    public final TextView repeatText;

    /**
     * numberPlaylist is stored as tvCount, and every other argument keeps its own name.
     * repeatImage and repeatText come last, after playlist, matching the field order.
     */
    public DialogPlayListBinding(FrameLayout root, ImageView close, LinearLayout llRepeat, TextView numberPlaylist,
            RecyclerView playlist, ImageView repeatImage, TextView repeatText) {
        this.root = root;
        this.close = close;
        this.llRepeat = llRepeat;
        // Readers use tvCount, so the count label must be the fourth argument.
        this.tvCount = numberPlaylist;
        this.playlist = playlist;
        this.repeatImage = repeatImage;
        this.repeatText = repeatText;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
