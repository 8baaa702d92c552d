/*
 * Injection entry point that the home activity's generated component is cast to, so the activity's
 * fields get injected.
 */
package app.home;

import com.ixtedex.video.feature.home.HomeActivity;

public interface HomeActivityEntryPoint {
    void injectHomeActivity(HomeActivity activity);
}
