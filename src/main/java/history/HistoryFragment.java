package history;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import a1.Analytics;

import app.analytics.AppUtils;

import app.coroutine.context.l_2;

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

import rc.HistoryItem;

import re.Function1;

import ge.Unit;

import se.Lambda;
import se.p;

import xe.KProperty;

/**
 * Full-screen dialog listing browser history grouped under date headers. It has a multi-select
 * mode for removing entries.
 */
public final class HistoryFragment extends FullScreenDialogFragment {

  public final FragmentViewBindingDelegate binding;

  public final BrowserViewModel viewModel;
  public HistoryAdapter historyAdapter;
  /**
   * headerFlags and historyList are index-aligned and handed by reference to the adapter.
   * ComputeListContinuation clears and refills both.
   */
  public final ArrayList<Boolean> headerFlags = new ArrayList<>();
  public final ArrayList<HistoryItem> historyList = new ArrayList<>();
  public boolean selectionMode = false;

  static {
    // PROPERTIES[0] is the key binding() passes to the view-binding delegate. It is set once, when
    // the class loads.
    KProperty<Object>[] properties = new KProperty[1];
    p propertyReference = new p(HistoryFragment.class, "getBinding()Lcom/ixtedex/video/databinding/FragmentHistoryBinding;");
    properties[0] = propertyReference;
    PROPERTIES = properties;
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

    binding().ivBack.setOnClickListener(new MenuClickListener2(3, this));
    // The edit icon enters selection mode through ActionClickListener kind 0.
    binding().ivEdit.setOnClickListener(new ActionClickListener(0, this));
    binding().llRemove.setOnClickListener(new DialogClickListener(3, this));
    binding().tvSelectAll.setOnClickListener(new ClickDispatcher(2, this));

    Function1<HistoryItem, Unit> onItemClick = new ItemSelect();
    Function1<Integer, Unit> onSelectionCount = new TitleUpdate();

    historyAdapter = new HistoryAdapter(
        this.historyList, this.headerFlags, onItemClick, onSelectionCount
    );

    RecyclerView recyclerView = binding().rvHistory;
    U();
    recyclerView.setLayoutManager(new LinearLayoutManager(1));
    recyclerView.setAdapter(historyAdapter);
    // The decoration reads header positions from the same adapter instance, so both stay in step.
    recyclerView.addItemDecoration(new StickyHeaderDecoration(historyAdapter));

    viewModel.histories.observe(s(), new LiveDataObserver(1, this));
  }

  public FragmentHistoryBinding binding() {
    return (FragmentHistoryBinding) this.binding.getValue(this, PROPERTIES[0]);
  }

  // Switches between browsing and multi-select mode and refreshes the header controls.
  public void toggleSelectionMode() {
    // Leaving selection mode clears the selection, so the next selection starts empty.
    // notifyDataSetChanged redraws every checkbox, because all rows change visibility at once.
    selectionMode = !selectionMode;
    FragmentHistoryBinding b = binding();

    boolean isSelectionMode = selectionMode;
    int v1 = isSelectionMode ? View.VISIBLE : View.GONE;
    b.tvSelectAll.setVisibility(v1);
    // Edit shows only outside selection mode; select-all and remove show only inside it.
    b.ivEdit.setVisibility(!isSelectionMode ? View.VISIBLE : View.GONE);
    b.llRemove.setVisibility(!isSelectionMode ? View.GONE : View.VISIBLE);

    int closeRes = isSelectionMode ? R.mipmap.close_icon_select : R.mipmap.back_icon_b;
    b.ivBack.setImageResource(closeRes);

    b.tvTitle.setText(isSelectionMode ? l_2.a("Selected ", historyAdapter.selectedItems.size()) :
        "History");

    historyAdapter.selectionMode = selectionMode;
    if (!selectionMode) {
      historyAdapter.selectedItems.clear();
    }
    historyAdapter.notifyDataSetChanged();
  }

  /**
   * In selection mode a tap toggles the item's membership and refreshes the title count. Outside
   * it, a tap opens the item's URL in WebViewActivity.
   */
  private final class ItemSelect extends Lambda implements Function1 {
    ItemSelect() {
      super(1);
    }

    @Override
    public final Object invoke(Object obj) {
      HistoryItem it = (HistoryItem) obj;
      if (HistoryFragment.this.selectionMode) {
        if (HistoryFragment.this.historyAdapter.selectedItems.contains(it)) {
          HistoryFragment.this.historyAdapter.selectedItems.remove(it);
        } else {
          HistoryFragment.this.historyAdapter.selectedItems.add(it);
        }

        int i = HistoryFragment.this.historyAdapter.items2.indexOf(it);
        HistoryFragment.this.historyAdapter.notifyItemChanged(i);
        HistoryFragment.this.historyAdapter.onSelectionCount.invoke(HistoryFragment.this.historyAdapter.selectedItems.size());
      } else {
        int i = WebViewActivity.INITIAL_INDEX;
        WebViewActivity.Launcher.start(HistoryFragment.this.U(), it.url, null, 4);

        HistoryFragment.this.b0(false, false);
      }
      return Unit.a;
    }
  }

  /**
   * Ignores the count passed in and reads selectedItems size directly. The title falls back to
   * "History" outside selection mode.
   */
  private final class TitleUpdate extends Lambda implements Function1 {
    TitleUpdate() {
      super(1);
    }

    @Override
    public final Object invoke(Object obj) {
      int count = ((Number) obj).intValue();
      TextView tvTitle = HistoryFragment.this.binding().tvTitle;
      String text = HistoryFragment.this.selectionMode ? l_2.a("Selected ", HistoryFragment.this.historyAdapter.selectedItems.size()) : "History";
      tvTitle.setText(text);
      return Unit.a;
    }
  }
}
