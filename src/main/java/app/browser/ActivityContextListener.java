package app.browser;

import com.ixtedex.video.feature.browser.BrowserActivity;

/**
 * Registered by BrowserActivityBase's constructor. On a() it attaches the activity at most once,
 * guarded by the injected flag.
 */
public final class ActivityContextListener implements d.b_2 {
    public final BrowserActivityBase this$0;

    public ActivityContextListener(BrowserActivityBase browserActivityBase) {
        this.this$0 = browserActivityBase;
    }

    @Override
    public final void a() {
        BrowserActivityBase browserActivityBase = this.this$0;
        if (!browserActivityBase.injected) {
            browserActivityBase.injected = true;
            ((BrowserCallback) browserActivityBase.e()).attach((BrowserActivity) browserActivityBase);
        }
    }
}
