/*
 * Listener that BrowserTabActivityBase's constructor registers. When the activity's context
 * becomes available, it injects the activity through its Hilt component and uses the activity's
 * injected flag so this happens only once.
 */
package app.browser.tabs;

import android.content.Context;
import com.ixtedex.video.feature.browser.tab.BrowserTabActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TabActivityContextListener implements OnContextAvailableListener {

    public final BrowserTabActivityBase activity;

    @Override
    public final void onContextAvailable(Context context) {
        BrowserTabActivityBase activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((TabActivityInjector) activity.generatedComponent()).injectActivity((BrowserTabActivity) activity);
        }
    }

    public TabActivityContextListener(BrowserTabActivityBase activity) {
        this.activity = activity;
    }
}
