/*
 * Runs as a Kotlin suspend lambda: invoke builds a fresh copy through create and starts it, and
 * invokeSuspend is a two-state machine keyed on label. State 0 hands the fragment and the history
 * list to ComputeListContinuation on the default dispatcher. State 1 is the resume after that work
 * ends. Either way, the fragment's history adapter is then told that its whole data set changed.
 */
package history;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

import app.history.model.HistoryItem;

/**
 * Rebuilds the fragment's header and history rows off the main thread (ComputeListContinuation on
 * the default dispatcher), then redraws the list.
 */
public final class LoadListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final HistoryFragment fragment;
  public final List<HistoryItem> histories;
  /**
   * Resume point: 0 before the first run, 1 once withContext has been started. Any other value
   * throws, because resume arrived without invoke.
   */
  public int label;

  public LoadListCoroutine(HistoryFragment fragment, List<HistoryItem> histories, Continuation<? super LoadListCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = fragment;
    this.histories = histories;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new LoadListCoroutine(this.fragment, this.histories, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    switch (this.label) {
      case 0:
        ResultKt.throwOnFailure(result);
        // This is set before the call so that, if withContext suspends, the resume comes back into
        // case 1 instead of starting the list work a second time.
        this.label = 1;
        if (BuildersKt.withContext(Dispatchers.getDefault(), new ComputeListContinuation(this.fragment, this.histories, null), this) == suspended) {
          return suspended;
        }
        break;
      case 1:
        ResultKt.throwOnFailure(result);
        break;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    this.fragment.historyAdapter.notifyDataSetChanged();
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((LoadListCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }
}
