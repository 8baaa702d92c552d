/*
 * Hilt entry point that WebViewActivityContextListener casts the activity component to, in order
 * to inject WebViewActivity.
 */
package app.browser.tabs;

import com.ixtedex.video.feature.browser.tab.WebViewActivity;

public interface WebViewActivityInjector {

    void injectActivity(WebViewActivity activity);
}
