/*
 * Inflates one video list row and binds its children. inflate creates the item_video_list layout,
 * then checks the date, duration, format, image, more, more_point, rl_image, size and title views
 * in that order. The first missing one breaks out with its id, and a NullPointerException names
 * it. If all of them exist, the binding is built from the inflated ConstraintLayout root and the
 * found views, and getRoot returns that root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtedex.yvplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View morePoint;

  public final TextView format;

  public final TextView duration;

  public final ImageView more;

  public final AppCompatImageView image;

  public final AppCompatTextView date;

  public final AppCompatTextView title;

  public final AppCompatTextView size;

  public VideoItemBinding(
      ConstraintLayout rootView,
      AppCompatTextView date,
      TextView duration,
      TextView format,
      AppCompatImageView image,
      ImageView more,
      View morePoint,
      AppCompatTextView size,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.date = date;
    this.duration = duration;
    this.format = format;
    this.image = image;
    this.more = more;
    this.morePoint = morePoint;
    this.size = size;
    this.title = title;
  }

  public static VideoItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the row gets the parent's layout params but is left for the caller
    // to attach.
    View view = inflater.inflate(R.layout.item_video_list, parent, false);

    // Updated before each lookup so the error after the block names the view that was missing.
    int id;

    missingId: {
      id = R.id.date;
      AppCompatTextView date = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) ViewBindings.findChildViewById(view, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.format;
      TextView format = (TextView) ViewBindings.findChildViewById(view, id);
      if (format == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = (ImageView) ViewBindings.findChildViewById(view, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_point;
      View morePoint = ViewBindings.findChildViewById(view, id);
      if (morePoint == null) {
        break missingId;
      }

      // Required like the others: a layout without rl_image makes inflate throw.
      id = R.id.rl_image;
      RelativeLayout rlImage = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise; the arguments follow the constructor's alphabetical order, not the field order.
      return new VideoItemBinding((ConstraintLayout) view, date, duration, format, image, more, morePoint, size, title);
    }
    // Reached only when a break left the block. For example, a missing size view reports its id's
    // resource name after seven lookups have succeeded.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
