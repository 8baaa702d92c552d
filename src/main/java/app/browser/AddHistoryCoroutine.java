/*
 * Records a visited page in history, stamped with the current local time. The fields of one
 * Calendar reading are zero-padded into three strings and the favicon is fetched. One HistoryItem
 * is then inserted with its icon already set, and the history LiveData is reloaded.
 * BrowserViewModel launches it on Dispatchers.IO.
 */
package app.browser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.history.model.HistoryItem;

import analytics.Analytics;

import java.util.Calendar;

@DebugMetadata(c = "com.ixtedex.video.feature.browser.BrowserViewModel$addHistory$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserViewModel viewModel;
    public final String url;
    public final String title;

    public AddHistoryCoroutine(BrowserViewModel browserViewModel, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = browserViewModel;
        this.url = str;
        this.title = str2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddHistoryCoroutine(this.viewModel, this.url, this.title, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Calendar cal = Calendar.getInstance();
        int day_of_month = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        String minute_raw = minute < 10 ? ("0" + minute) : String.valueOf(minute);
        String hour_raw = hour < 10 ? ("0" + hour) : String.valueOf(hour);
        String day_raw = day_of_month < 10 ? ("0" + day_of_month) : String.valueOf(day_of_month);
        // Calendar.MONTH counts from zero, so index 2 becomes month 3 and pads to 03.
        int month_number = month + 1;
        String mon_raw = month_number < 10 ? ("0" + month_number) : String.valueOf(month_number);
        // With day 5, month index 2, hour 9 and minute 7 this gives 05-03-<year> | 09:07.
        String date_time = day_raw + "-" + mon_raw + "-" + year + " | " + hour_raw + ":" + minute_raw;
        // Unlike addBookmark, the favicon is fetched before the insert, so the row is written once
        // with its icon.
        byte[] iconByteArray = Analytics.toByteArray(Analytics.loadFavicon(this.viewModel.context, this.url));
        // The date argument uses the unpadded day, so the same reading gives 5/03/<year> there,
        // next to the time 09:07.
        HistoryItem historyItem = new HistoryItem(this.title, this.url, iconByteArray, hour_raw + ":" + minute_raw, day_of_month + "/" + mon_raw + "/" + year, date_time, null);
        this.viewModel.historyDao.insert(historyItem);
        this.viewModel.loadHistories();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddHistoryCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
