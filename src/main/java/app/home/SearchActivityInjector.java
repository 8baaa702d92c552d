/*
 * Injects the search activity through its generated component the first time its context becomes
 * available.
 */
package app.home;

import com.ixtedex.video.feature.home.SearchActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SearchActivityInjector implements OnContextAvailableListener {
    public final InjectableSearchActivity searchActivity;

    public SearchActivityInjector(InjectableSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Setting the flag first stops later callbacks from injecting again. The cast needs the
        // object to be a SearchActivity.
        if (!searchActivity.injected) {
            searchActivity.injected = true;
            ((SearchActivityEntryPoint)searchActivity.generatedComponent()).inject((SearchActivity)searchActivity);
        }
    }
}
