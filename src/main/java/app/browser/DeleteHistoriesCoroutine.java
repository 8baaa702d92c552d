package app.browser;

import app.history.HistoryDao;
import app.history.model.HistoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Bulk delete of history rows by id with a single reload at the end, instead of one reload per
 * item.
 */
@me.e_2(c = "com.ixtedex.video.feature.browser.BrowserViewModel$deleteHistories$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteHistoriesCoroutine extends me.g_2 implements re.p {
    public final BrowserViewModel this$0;
    public final List<HistoryItem> $histories;

    public DeleteHistoriesCoroutine(BrowserViewModel browserViewModel, List<HistoryItem> list, ke.d_2<? super DeleteHistoriesCoroutine> continuation) {
        super(continuation);
        this.this$0 = browserViewModel;
        this.$histories = list;
    }

    @Override
    public final ke.d_2 a(ke.d_2 continuation) {
        return new DeleteHistoriesCoroutine(this.this$0, this.$histories, continuation);
    }

    @Override
    public final Object g(Object obj) {
        d1.a_2.J(obj);
        HistoryDao historyDao = this.this$0.historyDao;
        List<HistoryItem> list = this.$histories;
        ArrayList arrayList = new ArrayList(he.g_2.u(list));
        for (HistoryItem historyItem : list) {
            Integer num = historyItem.id;
            // An item with no id is sent as 0 instead of being skipped. An empty list still calls
            // deleteByIds and reloads.
            arrayList.add(new Integer(num != null ? num.intValue() : 0));
        }
        historyDao.deleteByIds(arrayList);
        this.this$0.loadHistories();
        return ge.l_2.a;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((DeleteHistoriesCoroutine) a((ke.d_2) obj2)).g(ge.l_2.a);
    }
}
