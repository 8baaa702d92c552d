/*
 * Holds the playlist screen's views in final fields, including two nested bindings:
 * audioBottomPanel for the player controls and audioTopPanel for the header. The constructor
 * stores each argument unchanged, and getRoot returns the top ConstraintLayout.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_audio_playlist; ActivityBindingFactory looks them up and passes them in id
 * order.
 */
public final class AudioPlaylistBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final FrameLayout adContainerReplace;
  public final ImageView addEdit;
  /**
   * This is a nested binding object rather than a view, so its views are reached through its own
   * fields.
   */
  public final PlayerControlsBinding audioBottomPanel;
  public final FrameLayout audioBottomPanelContainer;
  public final PlaylistHeaderBinding audioTopPanel;
  /**
   * Typed as a RelativeLayout here, unlike the ImageView back in the select-audio and player
   * bindings.
   */
  public final RelativeLayout back;
  public final ImageView cover;
  public final ImageView deleteEdit;
  public final LinearLayout emptyView;
  public final ImageView exitEdit;
  public final ImageView ivSelectAll;
  public final RecyclerView list;
  public final RelativeLayout rlSelectAll;
  public final ImageView shareEdit;
  public final TextView titleEdit;
  public final ImageView toEdit;
  public final RelativeLayout toolbarEdit;
  public final RelativeLayout toolbarNoEdit;
  public final FrameLayout top;
  public final TextView tvTitle;

  /**
   * Takes twenty-one arguments in field order. The many ImageView and RelativeLayout arguments are
   * interchangeable to the compiler, so a misplaced one binds the wrong view without any error.
   */
  public AudioPlaylistBinding(ConstraintLayout root, FrameLayout adContainerReplace, ImageView addEdit,
      PlayerControlsBinding audioBottomPanel, FrameLayout audioBottomPanelContainer,
      PlaylistHeaderBinding audioTopPanel, RelativeLayout back, ImageView cover, ImageView deleteEdit,
      LinearLayout emptyView, ImageView exitEdit, ImageView ivSelectAll, RecyclerView list,
      RelativeLayout rlSelectAll, ImageView shareEdit, TextView titleEdit, ImageView toEdit,
      RelativeLayout toolbarEdit, RelativeLayout toolbarNoEdit, FrameLayout top,
      TextView tvTitle) {
    this.root = root;
    this.adContainerReplace = adContainerReplace;
    this.addEdit = addEdit;
    // The nested bindings are stored by reference, like the views, so this binding and its panels
    // share the same objects.
    this.audioBottomPanel = audioBottomPanel;
    this.audioBottomPanelContainer = audioBottomPanelContainer;
    this.audioTopPanel = audioTopPanel;
    this.back = back;
    this.cover = cover;
    this.deleteEdit = deleteEdit;
    this.emptyView = emptyView;
    this.exitEdit = exitEdit;
    this.ivSelectAll = ivSelectAll;
    this.list = list;
    this.rlSelectAll = rlSelectAll;
    this.shareEdit = shareEdit;
    this.titleEdit = titleEdit;
    this.toEdit = toEdit;
    this.toolbarEdit = toolbarEdit;
    this.toolbarNoEdit = toolbarNoEdit;
    this.top = top;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
