/*
 * Injection entry point that the search activity's generated component is cast to for field
 * injection.
 */
package app.home;

import com.ixtedex.video.feature.home.SearchActivity;

public interface SearchActivityEntryPoint {
    void inject(SearchActivity activity);
}
