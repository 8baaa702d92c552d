package app.home;

import com.ixtedex.video.feature.home.SearchActivity;

import lifecycle.OnCreateCallback;

public final class SearchActivityInjector implements OnCreateCallback {
    public final InjectableSearchActivity searchActivity;

    public SearchActivityInjector(InjectableSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onContextAvailable() {
        // Runs once per instance; the flag is set first, so a second context callback does
        // nothing.
        if (!searchActivity.injected) {
            searchActivity.injected = true;
            ((SearchActivityEntryPoint)searchActivity.generatedComponent()).inject((SearchActivity)searchActivity);
        }
    }
}
