package app.browser.tabs;

import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.browser.tab.BrowserTabActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;

import ge.Unit;
import re.Callback2;
import se.Lambda;

/**
 * Called with a tab and its list position when a tab is picked. The position is only cast to
 * Number and then discarded.
 */
public final class TabSelectHandler extends Lambda implements Callback2 {

    public final BrowserTabActivity activity;

    public TabSelectHandler(BrowserTabActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        BrowserTabItem tab = (BrowserTabItem) item;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The selection is recorded before the browser screen starts and this activity finishes.
        activity.getViewModel().selectTab(tab);
        int index = WebViewActivity.INITIAL_INDEX;
        WebViewActivity.Launcher.start$default(activity, null, "2", 2);
        activity.finish();
        return Unit.INSTANCE;
    }
}
