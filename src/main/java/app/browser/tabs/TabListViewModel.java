/*
 * Holds the open tabs and the current tab's id as LiveData. getCurrentTab finds the current tab by
 * id, selectTab changes the id, and removeTab deletes a tab and moves the selection. The tab list
 * is one mutable ArrayList that is changed in place and then reassigned to the LiveData so
 * observers hear of the change.
 */
package app.browser.tabs;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import java.util.ArrayList;
import java.util.List;

public final class TabListViewModel extends ViewModel {

    public final MutableLiveData<List<BrowserTabItem>> tabs = new MutableLiveData<>(new ArrayList());
    /**
     * Starts at 0 and is set back to 0 when removeTab takes out the last tab.
     */
    public final MutableLiveData<Long> currentTabId = new MutableLiveData<>(0L);
    public boolean autoSelect = true;

    public final BrowserTabItem getCurrentTab() {
        // Linear scan. Returns null when the list is null, when currentTabId is null, or when no
        // tab's id matches.
        Iterable items = tabs.getValue();
        if (items != null) {
            for (Object item : items) {
                BrowserTabItem tab = (BrowserTabItem) item;
                long tabId = tab.id;
                Long currentId = currentTabId.getValue();
                if (currentId != null && tabId == currentId) {
                    return tab;
                }
            }
            return null;
        }
        return null;
    }

    public final void removeTab(BrowserTabItem tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        int index = -1;
        boolean noTabsLeft = true;
        List<BrowserTabItem> tabList = tabs.getValue();
        if (tabList != null) {
            // The index is taken before removal, so it still marks the removed tab's old slot. It
            // is -1 if the tab is not in the list.
            index = tabList.indexOf(tab);
        }

        List<BrowserTabItem> tabListAfterIndexOf = tabs.getValue();
        if (tabListAfterIndexOf != null) {
            tabListAfterIndexOf.remove(tab);
        }

        tabs.setValue(tabs.getValue());
        List<BrowserTabItem> tabListAfterRemoveTab = tabs.getValue();
        if (tabListAfterRemoveTab != null && tabListAfterRemoveTab.isEmpty()) {
            noTabsLeft = true;
        } else {
            noTabsLeft = false;
        }

        if (noTabsLeft) {
            currentTabId.setValue(0L);
        } else {
            // Select the tab before the removed one, or the first tab.
            List<BrowserTabItem> remainingTabs = tabs.getValue();
            BrowserTabItem newSelected;
            // Example: with tabs [A, B, C], removing C (index 2) selects B at index 1. Removing A
            // (index 0) selects B, which is now first.
            if (index <= 0) {
                if (remainingTabs != null) {
                    newSelected = remainingTabs.get(0);
                } else {
                    return;
                }
            } else if (remainingTabs != null) {
                newSelected = remainingTabs.get(index - 1);
            } else {
                return;
            }
            if (newSelected != null) {
                selectTab(newSelected);
            }
        }
    }

    public final void selectTab(BrowserTabItem tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        currentTabId.setValue(tab.id);
    }
}
