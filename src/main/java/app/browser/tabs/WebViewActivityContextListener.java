/*
 * Listener that WebViewActivityBase's constructor registers. When the activity's context becomes
 * available, it injects the activity through its Hilt component and uses the injected flag so this
 * happens only once.
 */
package app.browser.tabs;

import android.content.Context;
import com.ixtedex.video.feature.browser.tab.WebViewActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WebViewActivityContextListener implements OnContextAvailableListener {

    public final WebViewActivityBase activity;

    @Override
    public final void onContextAvailable(Context context) {
        WebViewActivityBase activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((WebViewActivityInjector) activity.generatedComponent()).injectActivity((WebViewActivity) activity);
        }
    }

    public WebViewActivityContextListener(WebViewActivityBase activity) {
        this.activity = activity;
    }
}
