/*
 * Full-screen dialog that lists browser history grouped by date, with a multi-select mode for
 * deleting entries. onViewCreated wires the header controls and builds a HistoryAdapter over this
 * fragment's historyList and headerFlags. It also adds a sticky date header and observes the view
 * model's histories. ComputeListContinuation refills those two lists in place, so they must stay
 * the same objects the adapter holds. toggleSelectionMode copies selectionMode into the adapter;
 * ItemSelect either toggles an item or opens its URL and closes the dialog.
 */
package history;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import app.analytics.AppUtils;

import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;
import com.ixtedex.yvplayer.R;

import ui.binding.FragmentHistoryBinding;

import app.audio.ui.DialogClickListener;
import app.audio.ui.MenuClickListener2;

import java.util.ArrayList;

import app.ui.folder.LiveDataObserver;

import app.player3.ClickDispatcher;

import app.browser.BrowserViewModel;
import app.browser.FullScreenDialogFragment;

import app.history.model.HistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class HistoryFragment extends FullScreenDialogFragment {

  /**
   * Delegate that yields the FragmentHistoryBinding built by HistoryBindingFactory; read it only
   * through getBinding.
   */
  public final FragmentViewBindingDelegate binding;

  /**
   * Source of the observed histories and the target of deletions.
   */
  public final BrowserViewModel viewModel;
  public HistoryAdapter historyAdapter;
  /**
   * Parallel to historyList: entry k is true when row k is a date header.
   */
  public final ArrayList<Boolean> headerFlags = new ArrayList<>();
  public final ArrayList<HistoryItem> historyList = new ArrayList<>();
  /**
   * The fragment's copy of the mode; ItemSelect and the title text read this one, while binding
   * reads the adapter's own field.
   */
  public boolean selectionMode = false;

  static {
    // PROPERTIES[0] is the key getBinding() passes to the view-binding delegate. It is set once, when
    // the class loads.
    KProperty<Object>[] properties = new KProperty[1];
    properties[0] = new PropertyReference1Impl(HistoryFragment.class, "binding", "getBinding()Lcom/ixtedex/video/databinding/FragmentHistoryBinding;", 0);
    PROPERTIES = properties;
  }

  /**
   * Used when the system re-creates the dialog with its screen. The caller's arguments are lost
   * then, so onCreate closes the dialog.
   */
  public HistoryFragment() {
    this.viewModel = null;
    this.binding = AppUtils.viewBinding(this, HistoryBindingFactory.INSTANCE);
  }

  public HistoryFragment(BrowserViewModel viewModel) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    this.viewModel = viewModel;
    this.binding = AppUtils.viewBinding(this, HistoryBindingFactory.INSTANCE);
  }

  public static final KProperty<Object>[] PROPERTIES;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View v = inflater.inflate(R.layout.fragment_history, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(v, "inflater.inflate( R.layo\u2026history, container,false)");
    return v;
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    Analytics.logEvent(null, "browser_history_show");

    getBinding().ivBack.setOnClickListener(new MenuClickListener2(3, this));
    // Kind 0 of ActionClickListener toggles selection mode on this fragment.
    getBinding().ivEdit.setOnClickListener(new ActionClickListener(0, this));
    getBinding().llRemove.setOnClickListener(new DialogClickListener(3, this));
    getBinding().tvSelectAll.setOnClickListener(new ClickDispatcher(2, this));

    Function1<HistoryItem, Unit> onItemClick = new ItemSelect();
    Function1<Integer, Unit> onSelectionCount = new TitleUpdate();

    historyAdapter = new HistoryAdapter(
        this.historyList, this.headerFlags, onItemClick, onSelectionCount
    );

    RecyclerView recyclerView = getBinding().rvHistory;
    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    recyclerView.setAdapter(historyAdapter);
    // The decoration reads header positions from this same adapter, so it is added only after the
    // adapter exists.
    recyclerView.addItemDecoration(new StickyHeaderDecoration(historyAdapter));

    // Each new histories value arrives through this observer; with the view lifecycle owner,
    // delivery stops once the view is destroyed.
    viewModel.histories.observe(getViewLifecycleOwner(), new LiveDataObserver(1, this));
  }

  public FragmentHistoryBinding getBinding() {
    return (FragmentHistoryBinding) this.binding.getValue(this, PROPERTIES[0]);
  }

  // Switches between browsing and multi-select mode and refreshes the header controls.
  public void toggleSelectionMode() {
    // The flip comes first so every view below reflects the new mode.
    selectionMode = !selectionMode;
    FragmentHistoryBinding b = getBinding();

    boolean isSelectionMode = selectionMode;
    b.tvSelectAll.setVisibility(isSelectionMode ? View.VISIBLE : View.GONE);
    b.ivEdit.setVisibility(!isSelectionMode ? View.VISIBLE : View.GONE);
    b.llRemove.setVisibility(!isSelectionMode ? View.GONE : View.VISIBLE);

    int closeRes = isSelectionMode ? R.mipmap.close_icon_select : R.mipmap.back_icon_b;
    b.ivBack.setImageResource(closeRes);

    // On entering, the count is 0, because leaving the mode clears the selection and it starts
    // empty.
    b.tvTitle.setText(isSelectionMode ? "Selected " + historyAdapter.selectedItems.size() :
        "History");

    historyAdapter.selectionMode = selectionMode;
    if (!selectionMode) {
      historyAdapter.selectedItems.clear();
    }
    // Full refresh, since every row's checkbox visibility changes.
    historyAdapter.notifyDataSetChanged();
  }

  private final class ItemSelect extends Lambda implements Function1 {
    ItemSelect() {
      super(1);
    }

    @Override
    public final Object invoke(Object obj) {
      HistoryItem it = (HistoryItem) obj;
      // In selection mode a tap toggles the item and redraws only its row; otherwise it opens the
      // item's URL in the browser activity and closes this dialog.
      if (HistoryFragment.this.selectionMode) {
        if (HistoryFragment.this.historyAdapter.selectedItems.contains(it)) {
          HistoryFragment.this.historyAdapter.selectedItems.remove(it);
        } else {
          HistoryFragment.this.historyAdapter.selectedItems.add(it);
        }

        // indexOf returns the first row holding the item, and header rows reuse a group's first
        // item. Example: for rows A1 header, A1, A2, it gives 0 for A1.
        int i = HistoryFragment.this.historyAdapter.historyItems.indexOf(it);
        HistoryFragment.this.historyAdapter.notifyItemChanged(i);
        HistoryFragment.this.historyAdapter.onSelectionCount.invoke(HistoryFragment.this.historyAdapter.selectedItems.size());
      } else {
        WebViewActivity.Launcher.start(HistoryFragment.this.requireContext(), it.url, null, 4);

        HistoryFragment.this.dismiss();
      }
      return Unit.INSTANCE;
    }
  }

  private final class TitleUpdate extends Lambda implements Function1 {
    TitleUpdate() {
      super(1);
    }

    @Override
    public final Object invoke(Object obj) {
      int count = ((Number) obj).intValue();
      TextView tvTitle = HistoryFragment.this.getBinding().tvTitle;
      // Shows the selection size in selection mode and History otherwise.
      String text = HistoryFragment.this.selectionMode ? "Selected " + HistoryFragment.this.historyAdapter.selectedItems.size() : "History";
      tvTitle.setText(text);
      return Unit.INSTANCE;
    }
  }
}
