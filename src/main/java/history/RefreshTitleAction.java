/*
 * Deletes the adapter's selected history items through the view model, then resets the fragment
 * title. The deletion runs as a coroutine in the view model's scope on the IO dispatcher, so it
 * may still be running when invoke returns. The title is set right away from the current selection
 * count, or to History outside selection mode.
 */
package history;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import app.browser.BrowserViewModel;
import app.browser.DeleteHistoriesCoroutine;


public final class RefreshTitleAction extends Lambda implements Function0 {
  public final HistoryFragment fragment;

  public RefreshTitleAction(HistoryFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    BrowserViewModel browserViewModel = this.fragment.viewModel;
    HistoryAdapter historyAdapter = this.fragment.historyAdapter;
    // historyAdapter is assigned only in onViewCreated; running this earlier throws an
    // uninitialized-property exception.
    if (historyAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
      throw null;
    }

    ArrayList items = historyAdapter.selectedItems;
    browserViewModel.getClass();
    Intrinsics.checkNotNullParameter(items, "histories");
    BuildersKt.launch(ViewModelKt.getViewModelScope(browserViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteHistoriesCoroutine(browserViewModel, items, null));

    TextView textView = this.fragment.getBinding().tvTitle;
    String text;
    if (this.fragment.selectionMode) {
      HistoryAdapter historyAdapter2 = this.fragment.historyAdapter;
      if (historyAdapter2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
        throw null;
      }
      text = "Selected " + historyAdapter2.selectedItems.size();
    } else {
      text = "History";
    }
    textView.setText(text);
    return Unit.INSTANCE;
  }
}
