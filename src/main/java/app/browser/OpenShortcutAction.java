/*
 * Handles a tap on a shortcut by starting WebViewActivity for its url and logging a click event.
 */
package app.browser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.browser.tab.WebViewActivity;

import analytics.Analytics;

import browser.shortcut.Shortcut;

public final class OpenShortcutAction extends Lambda implements Function1 {
    public final BrowserFragment fragment;

    public OpenShortcutAction(BrowserFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Shortcut shortcut = (Shortcut) obj;
        Intrinsics.checkNotNullParameter(shortcut, "shortcut");
        // requireContext throws if the fragment is detached when the tap arrives; the url is
        // passed as stored, with no checks here.
        WebViewActivity.Launcher.start(fragment.requireContext(), shortcut.url, null, 4);
        Analytics.logEvent(null, "browser_web_click");
        return Unit.INSTANCE;
    }
}
