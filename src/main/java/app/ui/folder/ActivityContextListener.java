/*
 * Runs field injection for an InjectableActivity once its context becomes available. The
 * activity's generated component is cast to FolderListener, and its showFolder is called with the
 * activity cast to AudioFolderActivity.
 */
package app.ui.folder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        // The flag keeps repeated onContextAvailable calls from injecting twice.
        if (!activity.injected) {
            activity.injected = true;
            ((FolderListener) activity.generatedComponent()).showFolder((AudioFolderActivity) activity);
        }
    }
}
