/*
 * Holds an image, a RelativeLayout container, a text view and a RecyclerView passed in directly;
 * getRoot does not return the container.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
  public final ImageView image;

  public final RecyclerView list;

  public final RelativeLayout container;

  public final TextView text;

  public ListLayoutBinding(
      ImageView image,
      RelativeLayout container,
      TextView text,
      RecyclerView list) {
    this.image = image;
    this.container = container;
    this.text = text;
    this.list = list;
  }

  // The list sits directly in the layout's root.
  @Override
  public View getRoot() {
    // Resolved on each call from the list's current parent, so it returns null while the list is
    // detached.
    return (View) list.getParent();
  }
}
