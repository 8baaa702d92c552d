/*
 * Injects the home activity once, when its context becomes available, through the component
 * returned by generatedComponent.
 */
package app.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixtedex.video.feature.home.HomeActivity;

public final class HomeActivityInjector implements OnContextAvailableListener {
    public final InjectableHomeActivity activity;

    public HomeActivityInjector(InjectableHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback does not inject again. The cast
        // needs the object to be a HomeActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((HomeActivityEntryPoint)activity.generatedComponent()).injectHomeActivity((HomeActivity)activity);
        }
    }
}
