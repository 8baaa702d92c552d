package app.browser.search;

import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;

/**
 * Implemented by the activity component; fills BrowserSearchActivity's fields.
 */
public interface BrowserSearchInjector {
    void inject(BrowserSearchActivity activity);
}
