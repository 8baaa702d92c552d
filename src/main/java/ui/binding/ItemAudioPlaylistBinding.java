/*
 * Keeps one playlist row's views as public final fields: cover, more button, morePoint, count text
 * and title. Each is stored exactly as the constructor receives it, and getRoot returns the
 * ConstraintLayout root without a cast.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_audio_playlist; AudioPlaylistAdapter looks them up and passes them in id order.
 */
public final class ItemAudioPlaylistBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final ImageView cover;
  public final ImageView more;
  /**
   * Typed as a plain View, so without a cast callers can only use View methods on it, such as
   * changing its visibility.
   */
  public final View morePoint;
  public final AppCompatTextView number;
  public final AppCompatTextView title;

  public ItemAudioPlaylistBinding(ConstraintLayout root, ImageView cover, ImageView more, View morePoint,
      AppCompatTextView number, AppCompatTextView title) {
    this.root = root;
    this.cover = cover;
    this.more = more;
    this.morePoint = morePoint;
    this.number = number;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
