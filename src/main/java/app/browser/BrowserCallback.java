/*
 * Single-method contract through which a BrowserActivity is handed to an implementer.
 */
package app.browser;

import com.ixtedex.video.feature.browser.BrowserActivity;

public interface BrowserCallback {
    void attach(BrowserActivity browserActivity);
}
