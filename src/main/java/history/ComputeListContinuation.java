package history;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import app.history.model.HistoryItem;


@DebugMetadata(c = "com.ixtedex.video.feature.browser.history.HistoryFragment$computeList$2", f = "HistoryFragment.kt", l = {}, m = "invokeSuspend")
public final class ComputeListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final HistoryFragment fragment;
  public final List<HistoryItem> histories;

  public ComputeListContinuation(HistoryFragment fragment, List<HistoryItem> histories, Continuation<? super ComputeListContinuation> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = fragment;
    this.histories = histories;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ComputeListContinuation(this.fragment, this.histories, continuation);
  }

  // Sorts the histories by date and inserts a header entry before each new date group.
  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // Both lists are cleared first, so each new histories value replaces the rows instead of
    // appending.
    this.fragment.headerFlags.clear();
    this.fragment.historyList.clear();
    // Sorts a copy, leaving the incoming histories list in its order; zero or one items skip the
    // sort.
    ArrayList mutableList = new ArrayList(this.histories);
    if (mutableList.size() > 1) {
      CollectionsKt.sortWith(mutableList, new DateComparator<>());
    }

    String lastDate = "";
    for (HistoryItem historyItem : (ArrayList<HistoryItem>) mutableList) {
      boolean startsGroup = false;
      String date = historyItem.date;
      // Only consecutive equal date values form one group, so this relies on the sort. For
      // items A1, A2 (same date) and B1, rows become A1, A1, A2, B1, B1 with flags true, false,
      // false, true, false.
      if (!Intrinsics.areEqual(date, lastDate)) {
        this.fragment.headerFlags.add(true);
        this.fragment.historyList.add(historyItem);
        startsGroup = true;
        lastDate = date;
      } else {
        this.fragment.headerFlags.add(false);
      }

      this.fragment.historyList.add(historyItem);
      if (startsGroup) {
        // The second flag matches the entry row just added, keeping both lists the same length.
        this.fragment.headerFlags.add(false);
      }
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((ComputeListContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }
}
