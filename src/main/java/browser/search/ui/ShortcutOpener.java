/*
 * Kotlin one-argument function object that fits ShortcutAdapter's onShortcutClick callback; it
 * does for shortcuts what HistoryOpener does for history strings.
 */
package browser.search.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;

import browser.shortcut.Shortcut;

/** Opens the clicked shortcut's url in the web view and closes the search screen. */
public final class ShortcutOpener extends Lambda implements Function1 {

    public final BrowserSearchActivity activity;

    public ShortcutOpener(final BrowserSearchActivity browserSearchActivity) {
        super(1);
        this.activity = browserSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Shortcut shortcut = (Shortcut) obj;
        Intrinsics.checkNotNullParameter(shortcut, "shortcut");
        // Only the url is used; the description and icon play no part in navigation.
        WebViewActivity.Launcher.start(this.activity, shortcut.url, null, 4);
        this.activity.finish();
        // Unit.INSTANCE is the result Kotlin expects from a Function1 that returns Unit.
        return Unit.INSTANCE;
    }
}
