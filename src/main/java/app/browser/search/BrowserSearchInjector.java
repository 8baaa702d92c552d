package app.browser.search;

import browser.search.ui.ActivityInjector;

/**
 * Implemented by the activity component; fills BrowserSearchActivity's fields through the
 * inject(BrowserSearchActivity) of browser.search.ui.ActivityInjector, which InjectCallback calls.
 */
public interface BrowserSearchInjector extends ActivityInjector {
}
