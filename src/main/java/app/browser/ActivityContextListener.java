package app.browser;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixtedex.video.feature.browser.BrowserActivity;

/**
 * Registered by BrowserActivityBase's constructor. On onContextAvailable it attaches the
 * activity at most once, guarded by the injected flag.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final BrowserActivityBase this$0;

    public ActivityContextListener(BrowserActivityBase browserActivityBase) {
        this.this$0 = browserActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BrowserActivityBase browserActivityBase = this.this$0;
        if (!browserActivityBase.injected) {
            browserActivityBase.injected = true;
            ((BrowserCallback) browserActivityBase.generatedComponent()).attach((BrowserActivity) browserActivityBase);
        }
    }
}
