package browser.search.ui;

import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;

/**
 * The object returned by generatedComponent() must implement this, or InjectCallback's cast fails.
 */
public interface ActivityInjector {
    void inject(BrowserSearchActivity browserSearchActivity);
}
