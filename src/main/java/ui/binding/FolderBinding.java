/*
 * Groups the views of the audio folder screen as public final fields. Two of them are nested
 * bindings, for the bottom controls and the top header, rather than plain views. The constructor
 * stores each argument as given and looks nothing up, so whoever finds the views must pass all
 * nine. getRoot narrows ViewBinding's View return type to ConstraintLayout, so callers get the
 * layout type without a cast.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_audio_folder. AudioFolderBindingFactory looks the views up.
 */
public final class FolderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainerReplace;
    public final PlayerControlsBinding audioBottomPanel;
    public final FrameLayout audioBottomPanelContainer;
    public final PlaylistHeaderBinding audioTopPanel;
    public final RecyclerView list;
    public final FrameLayout top;
    public final AppCompatTextView tvTitle;
    public final View vBack;

    /**
     * No argument is checked, so a null passed here shows up only when a caller uses that field.
     */
    public FolderBinding(ConstraintLayout root, FrameLayout adContainerReplace, PlayerControlsBinding audioBottomPanel,
            FrameLayout audioBottomPanelContainer, PlaylistHeaderBinding audioTopPanel, RecyclerView list, FrameLayout top,
            AppCompatTextView tvTitle, View vBack) {
        this.root = root;
        this.adContainerReplace = adContainerReplace;
        this.audioBottomPanel = audioBottomPanel;
        this.audioBottomPanelContainer = audioBottomPanelContainer;
        this.audioTopPanel = audioTopPanel;
        this.list = list;
        this.top = top;
        this.tvTitle = tvTitle;
        this.vBack = vBack;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
