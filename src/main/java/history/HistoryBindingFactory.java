/*
 * Builds a FragmentHistoryBinding from an inflated history layout by looking up eight child views
 * in turn. Each lookup sits inside the previous one's null check, so the first missing view stops
 * the chain. The code after the nested blocks then throws a NullPointerException naming that
 * view's resource. A single shared INSTANCE is the factory passed to the fragment's view-binding
 * delegate.
 */
package history;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.binding.FragmentHistoryBinding;

public final class HistoryBindingFactory extends Lambda implements Function1 {
  /**
   * Holds no state, so both HistoryFragment constructors reuse this one instance.
   */
  public static final HistoryBindingFactory INSTANCE = new HistoryBindingFactory();

  public HistoryBindingFactory() {
    super(1);
  }

  @Override
  public final Object invoke(Object p0) {
    View view = (View) p0;
    Intrinsics.checkNotNullParameter(view, "it");
    // i always holds the id currently being looked up, so the final exception reports exactly the
    // view that was missing.
    int i = R.id.fl_empty_view;
    FrameLayout emptyView = (FrameLayout) ViewBindings.findChildViewById(view, i);
    if (emptyView != null) {
      i = R.id.iv_back;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, i);
      if (backButton != null) {
        i = R.id.iv_edit;
        ImageView editButton = (ImageView) ViewBindings.findChildViewById(view, i);
        if (editButton != null) {
          i = R.id.ll_remove;
          RelativeLayout removeButton = (RelativeLayout) ViewBindings.findChildViewById(view, i);
          if (removeButton != null) {
            i = R.id.rl_header;
            RelativeLayout headerView = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (headerView != null) {
              i = R.id.rv_history;
              RecyclerView rvHistory = (RecyclerView) ViewBindings.findChildViewById(view, i);
              if (rvHistory != null) {
                i = R.id.tv_select_all;
                TextView selectAll = (TextView) ViewBindings.findChildViewById(view, i);
                if (selectAll != null) {
                  i = R.id.tv_title;
                  TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                  if (title != null) {
                    return new FragmentHistoryBinding(
                        (RelativeLayout) view, emptyView, backButton, editButton, removeButton, rvHistory, selectAll, title
                    );
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; the success path instead casts the root to
    // RelativeLayout.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
