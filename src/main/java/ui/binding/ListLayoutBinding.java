package ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.LayoutBinding;

/**
 * Holder only: no inflate or bind, so the caller finds the views and passes them in; nothing is
 * null-checked.
 */
public final class ListLayoutBinding implements LayoutBinding {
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
}
