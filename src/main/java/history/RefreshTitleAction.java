package history;

import kotlin.jvm.internal.Intrinsics;

import app.jalrinia.ViewModelScopes;

import app.coroutines.Dispatchers;

import android.widget.TextView;

import app.coroutine.context.l_2;

import d1.ViewBindings;

import ge.Unit;

import java.util.ArrayList;

import app.browser.BrowserViewModel;
import app.browser.DeleteHistoriesCoroutine;

import se.Lambda;

/**
 * Deletes the selected histories through the view model's coroutine, then rewrites the title.
 */
public final class RefreshTitleAction extends Lambda implements re.a_2 {
  public final HistoryFragment fragment;

  public RefreshTitleAction(HistoryFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object l() {
    BrowserViewModel browserViewModel = this.fragment.viewModel;
    HistoryAdapter historyAdapter = this.fragment.historyAdapter;
    // Fails with a NullPointerException if the adapter is not yet created, which happens in
    // onViewCreated.
    if (historyAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
      throw null;
    }

    ArrayList items = historyAdapter.selectedItems;
    browserViewModel.getClass();
    Intrinsics.checkNotNullParameter(items, "histories");
    // The adapter's own selection list is passed to DeleteHistoriesCoroutine.
    ViewBindings.z(ViewModelScopes.viewModelScope(browserViewModel), Dispatchers.b, new DeleteHistoriesCoroutine(browserViewModel, items, null), 2);

    TextView textView = this.fragment.binding().tvTitle;
    String text;
    // The title shows the count while in selection mode and "History" otherwise.
    if (this.fragment.selectionMode) {
      HistoryAdapter historyAdapter2 = this.fragment.historyAdapter;
      if (historyAdapter2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
        throw null;
      }
      text = l_2.a("Selected ", historyAdapter2.selectedItems.size());
    } else {
      text = "History";
    }
    textView.setText(text);
    return Unit.a;
  }
}
