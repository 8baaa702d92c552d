/*
 * Keeps the audio picking screen's views in final fields so callers can reach them without looking
 * them up again. The constructor only stores each argument in the field of the same name, so a
 * null or wrong view passed in is kept as it is. getRoot returns the top ConstraintLayout that the
 * screen shows.
 */
package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_selecte_audio; ActivityBindingInflater looks them up and passes them in id
 * order.
 */
public final class ActivitySelectAudioBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final FrameLayout adContainerReplace;
  public final ImageView back;
  public final ImageView closeSearch;
  public final TextView done;
  public final EditText editor;
  public final LinearLayout emptyView;
  public final ImageView ivSelectAll;
  public final RecyclerView list;
  public final RelativeLayout rlSelectAll;
  public final ImageView search;
  public final RelativeLayout searchLayout;
  public final TextView titleEdit;

  /**
   * The arguments must come in the same order as the fields. Several share a type (ImageView,
   * RelativeLayout, TextView), so swapping two of them still compiles but binds the wrong view
   * without any error.
   */
  public ActivitySelectAudioBinding(ConstraintLayout root, FrameLayout adContainerReplace, ImageView back,
      ImageView closeSearch, TextView done, EditText editor, LinearLayout emptyView, ImageView ivSelectAll,
      RecyclerView list, RelativeLayout rlSelectAll, ImageView search, RelativeLayout searchLayout,
      TextView titleEdit) {
    this.root = root;
    this.adContainerReplace = adContainerReplace;
    this.back = back;
    this.closeSearch = closeSearch;
    this.done = done;
    this.editor = editor;
    this.emptyView = emptyView;
    this.ivSelectAll = ivSelectAll;
    this.list = list;
    this.rlSelectAll = rlSelectAll;
    this.search = search;
    this.searchLayout = searchLayout;
    this.titleEdit = titleEdit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
