/*
 * Kotlin function object that SearchHistoryAdapter stores as its onShortcutClick callback; a
 * type-0 ClickHandler invokes it with the clicked history string.
 */
package browser.search.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;

/** Opens the clicked history entry in the web view and closes the search screen. */
public final class HistoryOpener extends Lambda implements Function1 {

    public final BrowserSearchActivity activity;

    public HistoryOpener(final BrowserSearchActivity browserSearchActivity) {
        // Arity 1, matching the single history argument of invoke.
        super(1);
        this.activity = browserSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String history = (String) obj;
        Intrinsics.checkNotNullParameter(history, "history");
        WebViewActivity.Launcher.start(this.activity, history, null, 4);
        // Finishing after the launch removes the search screen, so going back does not return to
        // it.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
