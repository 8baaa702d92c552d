package app.browser;

import app.history.model.HistoryItem;

import app.util.Analytics;

import java.util.Calendar;

/**
 * Records a visit with its favicon and three timestamp strings, then reloads history once the row
 * is inserted.
 */
@me.e_2(c = "com.ixtedex.video.feature.browser.BrowserViewModel$addHistory$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddHistoryCoroutine extends me.g_2 implements re.p {
    public final BrowserViewModel this$0;
    public final String $url;
    public final String $title;

    public AddHistoryCoroutine(BrowserViewModel browserViewModel, String str, String str2, ke.d_2<? super AddHistoryCoroutine> continuation) {
        super(continuation);
        this.this$0 = browserViewModel;
        this.$url = str;
        this.$title = str2;
    }

    @Override
    public final ke.d_2 a(ke.d_2 continuation) {
        return new AddHistoryCoroutine(this.this$0, this.$url, this.$title, continuation);
    }

    @Override
    public final Object g(Object obj) {
        d1.a_2.J(obj);
        Calendar cal = Calendar.getInstance();
        // day of month, month (zero-based), year, hour of day, minute
        int day_of_month = cal.get(5);
        int month = cal.get(2);
        int year = cal.get(1);
        int hour = cal.get(11);
        int minute = cal.get(12);
        // Minute, hour, day and month are zero-padded to two digits: day 3, month index 2, at 9:05
        // gives "03-03-<year> | 09:05".
        String minute_raw = minute < 10 ? ("0" + minute) : String.valueOf(minute);
        String hour_raw = hour < 10 ? ("0" + hour) : String.valueOf(hour);
        String day_raw = day_of_month < 10 ? ("0" + day_of_month) : String.valueOf(day_of_month);
        // Calendar months are zero-based, hence the +1.
        int month_number = month + 1;
        String mon_raw = month_number < 10 ? ("0" + month_number) : String.valueOf(month_number);
        String date_time = day_raw + "-" + mon_raw + "-" + year + " | " + hour_raw + ":" + minute_raw;
        // The favicon is fetched before the insert, so the row is written only after the icon load
        // returns.
        byte[] iconByteArray = Analytics.toByteArray(Analytics.loadFavicon(this.this$0.context, this.$url));
        // The date field uses the unpadded day with the padded month, e.g. "3/03/<year>", unlike
        // date_time.
        HistoryItem historyItem = new HistoryItem(this.$title, this.$url, iconByteArray, hour_raw + ":" + minute_raw, day_of_month + "/" + mon_raw + "/" + year, date_time, null);
        this.this$0.historyDao.insert(historyItem);
        this.this$0.loadHistories();
        return ge.l_2.a;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((AddHistoryCoroutine) a((ke.d_2) obj2)).g(ge.l_2.a);
    }
}
