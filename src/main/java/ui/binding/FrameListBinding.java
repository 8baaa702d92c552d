/*
 * Plain holder for a list screen's views: a nested PlaylistHeaderBinding, the frame, the
 * RecyclerView and a footer frame. getRoot returns the frame, and the constructor does no lookups
 * or checks.
 */
package ui.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FrameListBinding implements ViewBinding {
  public final PlaylistHeaderBinding header;

  public final FrameLayout frame;

  public final RecyclerView list;

  public final FrameLayout footer;

  public FrameListBinding(
      PlaylistHeaderBinding header,
      FrameLayout frame,
      RecyclerView list,
      FrameLayout footer) {
    this.header = header;
    this.frame = frame;
    this.list = list;
    this.footer = footer;
  }

    @Override
    public FrameLayout getRoot() {
        return frame;
    }
}
