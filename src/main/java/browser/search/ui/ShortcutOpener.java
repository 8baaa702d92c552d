package browser.search.ui;

import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;

import browser.shortcut.Shortcut;

/** Opens the clicked shortcut's url in the web view and closes the search screen. */
public final class ShortcutOpener extends se.i_2 implements re.l_2 {

    public final BrowserSearchActivity activity;

    public ShortcutOpener(final BrowserSearchActivity browserSearchActivity) {
        super(1);
        this.activity = browserSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Shortcut, or the cast throws.
        Shortcut shortcut = (Shortcut) obj;
        Intrinsics.checkNotNullParameter(shortcut, "shortcut");
        int classInit = WebViewActivity.CLASS_INIT;
        // The web view is requested before this screen finishes, so the shortcut's url still
        // opens.
        WebViewActivity.Companion.start(this.activity, shortcut.url, null, 4);
        this.activity.finish();
        return ge.l_2.a;
    }
}
