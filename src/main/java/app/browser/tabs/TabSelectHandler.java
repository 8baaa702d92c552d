/*
 * Select callback for the tab list. It makes the tapped tab current in the view model, launches
 * WebViewActivity, and then finishes BrowserTabActivity.
 */
package app.browser.tabs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.browser.tab.BrowserTabActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TabSelectHandler extends Lambda implements Function2 {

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
        // selectTab only sets currentTabId; the tab list itself is left unchanged.
        activity.getViewModel().selectTab(tab);
        WebViewActivity.Launcher.start(activity, null, "2", 2);
        activity.finish();
        return Unit.INSTANCE;
    }
}
