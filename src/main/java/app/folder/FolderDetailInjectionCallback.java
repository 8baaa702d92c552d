/*
 * Runs member injection for a detail activity once its context becomes available, and uses the
 * activity's injected flag so repeated events inject only once.
 */
package app.folder;

import com.ixtedex.video.feature.folder.FolderDetailActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FolderDetailInjectionCallback implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public FolderDetailInjectionCallback(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        if (!injectableActivity.injected) {
            // The flag is set before injecting; the casts require the activity to be a
            // FolderDetailActivity whose component implements FolderDetailInjector.
            injectableActivity.injected = true;
            ((FolderDetailInjector) injectableActivity.generatedComponent())
                    .inject((FolderDetailActivity) injectableActivity);
        }
    }
}
