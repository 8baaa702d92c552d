/*
 * Holds an image, a RecyclerView and a text view passed in directly, with no lookups.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ImageListBinding implements ViewBinding {
  public final TextView text;

  public final RecyclerView list;

  public final ImageView image;

  public ImageListBinding(
      ImageView image, RecyclerView list, TextView text) {
    this.image = image;
    this.list = list;
    this.text = text;
  }

  // The list sits directly in the layout's root.
  @Override
  public View getRoot() {
    // Returns null when the list has no parent, since getParent gives null for a detached view.
    return (View) list.getParent();
  }
}
