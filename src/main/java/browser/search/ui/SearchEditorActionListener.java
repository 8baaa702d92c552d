/*
 * Handles the search key on the search field's keyboard: it opens the typed text in
 * WebViewActivity, hides the keyboard, logs a success event and closes the search screen.
 */
package browser.search.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;

import analytics.Analytics;
import com.blankj.utilcode.util.KeyboardUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final BrowserSearchActivity activity;

    public SearchEditorActionListener(final BrowserSearchActivity browserSearchActivity) {
        this.activity = browserSearchActivity;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        final Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Other editor actions do nothing here, and the text is passed exactly as typed, even when
        // it is empty.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            WebViewActivity.Launcher.start(activity, textView.getText().toString(), null, 4);
            KeyboardUtils.hideSoftInput(textView);
            Analytics.logEvent(null, "browser_search_success");
            activity.finish();
        }
        // false is returned on every path, so the action is never reported as consumed.
        return false;
    }
}
