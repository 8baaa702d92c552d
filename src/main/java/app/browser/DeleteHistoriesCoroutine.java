/*
 * Removes a batch of history entries in one DAO call on Dispatchers.IO: ids are collected from the
 * items and passed together to deleteByIds, and the history LiveData is then reloaded from the
 * table.
 */
package app.browser;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.history.HistoryDao;
import app.history.model.HistoryItem;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.ixtedex.video.feature.browser.BrowserViewModel$deleteHistories$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteHistoriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserViewModel viewModel;
    public final List<HistoryItem> histories;

    public DeleteHistoriesCoroutine(BrowserViewModel browserViewModel, List<HistoryItem> list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = browserViewModel;
        this.histories = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteHistoriesCoroutine(this.viewModel, this.histories, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HistoryDao historyDao = this.viewModel.historyDao;
        List<HistoryItem> list = this.histories;
        // Sized to the list up front, since the input is a collection and each item yields exactly
        // one id.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (HistoryItem historyItem : list) {
            Integer num = historyItem.id;
            // A missing id becomes 0, so items with ids 12, null and 12 give [12, 0, 12], with
            // duplicates passed through unchanged.
            arrayList.add(new Integer(num != null ? num.intValue() : 0));
        }
        historyDao.deleteByIds(arrayList);
        // Launched after deleteByIds returns, so the posted history snapshot is read after the
        // deletion; an empty input still triggers this reload.
        this.viewModel.loadHistories();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteHistoriesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
