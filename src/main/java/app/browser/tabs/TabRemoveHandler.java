/*
 * Close callback for the tab list. It removes the tab from the view model. When that tab was the
 * only one, it also launches WebViewActivity and finishes BrowserTabActivity.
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

import java.util.List;

public final class TabRemoveHandler extends Lambda implements Function2 {

    public final BrowserTabActivity activity;

    public TabRemoveHandler(BrowserTabActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        BrowserTabItem tab = (BrowserTabItem) item;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(tab, "tab");
        List<BrowserTabItem> tabItems = activity.getViewModel().tabs.getValue();
        // When the LiveData holds no list, nothing is removed.
        if (tabItems != null) {
            BrowserTabActivity tabActivity = this.activity;
            // The size is read before removal, so a count of 1 means this removal empties the
            // list.
            if (tabItems.size() == 1) {
                tabActivity.getViewModel().removeTab(tab);
                WebViewActivity.Launcher.start(tabActivity, null, null, 6);
                tabActivity.finish();
            } else {
                tabActivity.getViewModel().removeTab(tab);
            }
        }

        return Unit.INSTANCE;
    }
}
