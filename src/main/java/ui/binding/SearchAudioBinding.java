/*
 * Holds the audio search screen's views under a ConstraintLayout root: the cancel text, a clear
 * icon, the query EditText, an empty-state LinearLayout and the result RecyclerView. Each is
 * stored unchanged and no lookup happens here, so a missing view must be caught by whoever builds
 * the binding.
 */
package ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_audio_search. SearchAudioBindingFactory looks the views up.
 */
public final class SearchAudioBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView cancel;
    public final ImageView clear;
    public final EditText editor;
    public final LinearLayout empty;
    public final RecyclerView list;

    public SearchAudioBinding(ConstraintLayout root, AppCompatTextView cancel, ImageView clear, EditText editor, LinearLayout empty, RecyclerView list) {
        this.root = root;
        this.cancel = cancel;
        this.clear = clear;
        this.editor = editor;
        this.empty = empty;
        this.list = list;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
