/*
 * Click listener for a tab row's close button. It passes the tab and the position it was bound at
 * to the adapter's onTabClose callback, which the TabAdapter constructor receives as a
 * TabRemoveHandler.
 */
package app.browser.tabs;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;


public final class TabCloseClickListener implements View.OnClickListener {

    public final TabAdapter adapter;
    public final BrowserTabItem tab;
    public final int position;

    @Override
    public final void onClick(View view) {
        TabAdapter adapter = this.adapter;
        BrowserTabItem tab = this.tab;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(tab, "$tab");
        adapter.onTabClose.invoke(tab, position);
    }

    public TabCloseClickListener(TabAdapter adapter, BrowserTabItem tab, int position) {
        this.adapter = adapter;
        this.tab = tab;
        this.position = position;
    }
}
