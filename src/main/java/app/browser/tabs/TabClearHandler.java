/*
 * No-argument callback for BrowserTabActivity. It empties the view model's tab list in place and
 * reassigns the same list to the LiveData so observers are notified. It then launches
 * WebViewActivity through its Launcher.
 */
package app.browser.tabs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.ixtedex.video.feature.browser.tab.BrowserTabActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TabClearHandler extends Lambda implements Function0 {

    public final BrowserTabActivity activity;

    public TabClearHandler(BrowserTabActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        TabListViewModel vm = activity.getViewModel();
        List<BrowserTabItem> tabItems = vm.tabs.getValue();
        if (tabItems != null) {
            tabItems.clear();
        }
        // Setting the same list object is what notifies observers of the cleared list; clear()
        // alone emits nothing.
        vm.tabs.setValue(vm.tabs.getValue());
        WebViewActivity.Launcher.start(activity, null, "1", 2);
        return Unit.INSTANCE;
    }
}
