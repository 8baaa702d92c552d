package browser.search.ui;

import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;

/** Opens the clicked history entry in the web view and closes the search screen. */
public final class HistoryOpener extends se.i_2 implements re.l_2 {

    public final BrowserSearchActivity activity;

    public HistoryOpener(final BrowserSearchActivity browserSearchActivity) {
        super(1);
        this.activity = browserSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the history entry as a String, or the cast throws.
        String history = (String) obj;
        Intrinsics.checkNotNullParameter(history, "history");
        int classInit = WebViewActivity.CLASS_INIT;
        // The entry is passed as the url unchanged, so the web view gets exactly the stored text.
        WebViewActivity.Companion.start(this.activity, history, null, 4);
        this.activity.finish();
        return ge.l_2.a;
    }
}
