package history;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

import d1.ViewBindings;

import ui.binding.FragmentHistoryBinding;

import re.Function1;

import se.Lambda;

/**
 * Builds FragmentHistoryBinding from fragment_history; every listed view is required. i always
 * holds the ID being looked up, so a failed lookup reports that ID. rl_header must be present even
 * though the binding does not keep it.
 */
public final class HistoryBindingFactory extends Lambda implements Function1 {
  public static final HistoryBindingFactory INSTANCE = new HistoryBindingFactory();

  public HistoryBindingFactory() {
    super(1);
  }

  @Override
  public final Object invoke(Object p0) {
    View view = (View) p0;
    Intrinsics.checkNotNullParameter(view, "it");
    int i = R.id.fl_empty_view;
    FrameLayout emptyView = (FrameLayout) ViewBindings.i(i, view);
    if (emptyView != null) {
      i = R.id.iv_back;
      ImageView backButton = (ImageView) ViewBindings.i(i, view);
      if (backButton != null) {
        i = R.id.iv_edit;
        ImageView editButton = (ImageView) ViewBindings.i(i, view);
        if (editButton != null) {
          i = R.id.ll_remove;
          RelativeLayout removeButton = (RelativeLayout) ViewBindings.i(i, view);
          if (removeButton != null) {
            i = R.id.rl_header;
            RelativeLayout headerView = (RelativeLayout) ViewBindings.i(i, view);
            if (headerView != null) {
              i = R.id.rv_history;
              RecyclerView rvHistory = (RecyclerView) ViewBindings.i(i, view);
              if (rvHistory != null) {
                i = R.id.tv_select_all;
                TextView selectAll = (TextView) ViewBindings.i(i, view);
                if (selectAll != null) {
                  i = R.id.tv_title;
                  TextView title = (TextView) ViewBindings.i(i, view);
                  if (title != null) {
                    return new FragmentHistoryBinding(
                        emptyView, backButton, editButton, removeButton, rvHistory, selectAll, title
                    );
                  }
                }
              }
            }
          }
        }
      }
    }
    // i still holds the ID of the first lookup that returned null, so the message names exactly
    // that view.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
