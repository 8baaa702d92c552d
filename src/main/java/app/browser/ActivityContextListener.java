package app.browser;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixtedex.video.feature.browser.BrowserActivity;

/**
 * Registered by BrowserActivityBase's constructor. On onContextAvailable it attaches the
 * activity at most once, guarded by the injected flag.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final BrowserActivityBase activity;

    public ActivityContextListener(BrowserActivityBase browserActivityBase) {
        this.activity = browserActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BrowserActivityBase browserActivityBase = this.activity;
        if (!browserActivityBase.injected) {
            browserActivityBase.injected = true;
            ((BrowserCallback) browserActivityBase.generatedComponent()).attach((BrowserActivity) browserActivityBase);
        }
    }
}
