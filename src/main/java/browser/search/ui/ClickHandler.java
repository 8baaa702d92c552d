/*
 * One listener class serves two click sites, chosen by type, and owner and payload are cast
 * according to that type, so the pair passed to the constructor must match it. With type 0 the
 * owner is a SearchHistoryAdapter and the payload is the history string, which goes to the
 * adapter's onShortcutClick callback. Any other type needs a WebViewActivity and its
 * BrowserBinding.
 */
package browser.search.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;

import ui.binding.BrowserBinding;

/**
 * Type 0 passes a history entry to its adapter's callback; any other type opens the search
 * screen with the web view's current url.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Only 0 is tested; every other value takes the search-screen branch.
     */
    public final int type;
    public final Object owner;
    public final Object payload;

    public ClickHandler(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SearchHistoryAdapter searchHistoryAdapter = (SearchHistoryAdapter) this.owner;
                String history = (String) this.payload;
                Intrinsics.checkNotNullParameter(searchHistoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(history, "$shortcut");
                searchHistoryAdapter.onShortcutClick.invoke(history);
                return;
            default:
                WebViewActivity webViewActivity = (WebViewActivity) this.owner;
                BrowserBinding browserBinding = (BrowserBinding) this.payload;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                Intrinsics.checkNotNullParameter(browserBinding, "$this_run");
                // The text in the binding's search view is read when the click happens, not at
                // construction, so edits made after the listener was set are included.
                String url = browserBinding.searchView.getText().toString();
                Intrinsics.checkNotNullParameter(url, "url");
                Intent intent = new Intent(webViewActivity, BrowserSearchActivity.class);
                intent.putExtra("extra_url", url);
                webViewActivity.startActivity(intent);
                return;
        }
    }
}
