/*
 * Hilt entry point that TabActivityContextListener casts the activity component to, in order to
 * inject BrowserTabActivity.
 */
package app.browser.tabs;

import com.ixtedex.video.feature.browser.tab.BrowserTabActivity;

public interface TabActivityInjector {

    void injectActivity(BrowserTabActivity activity);
}
