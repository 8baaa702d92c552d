/*
 * Context-availability hook that InjectableSearchActivity registers in its constructor; it runs
 * dependency injection into the BrowserSearchActivity through the generated component.
 */
package browser.search.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;

/** Injects the activity's dependencies the first time it is called. */
public final class InjectCallback implements OnContextAvailableListener {

    public final InjectableSearchActivity activity;

    public InjectCallback(final InjectableSearchActivity injectableSearchActivity) {
        this.activity = injectableSearchActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        final InjectableSearchActivity injectableSearchActivity = this.activity;
        if (!injectableSearchActivity.injected) {
            // The flag is set before inject runs, so a repeated context-available dispatch skips
            // injection instead of injecting twice.
            injectableSearchActivity.injected = true;
            ((ActivityInjector) injectableSearchActivity.generatedComponent()).inject((BrowserSearchActivity) injectableSearchActivity);
        }
    }
}
