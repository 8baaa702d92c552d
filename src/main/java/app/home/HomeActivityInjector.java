package app.home;

import com.ixtedex.video.feature.home.HomeActivity;

import lifecycle.OnCreateCallback;

public final class HomeActivityInjector implements OnCreateCallback {
    public final InjectableHomeActivity activity;

    public HomeActivityInjector(InjectableHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable() {
        // Injection runs once per instance; the flag is set before injecting, so a repeated
        // context callback skips it.
        if (!activity.injected) {
            activity.injected = true;
            ((HomeActivityEntryPoint)activity.generatedComponent()).inject((HomeActivity)activity);
        }
    }
}
