/*
 * A context-available listener that injects its activity through the generated component. The
 * component is cast to AudioActivityCallback and the activity to SelectAudioActivity.
 */
package app.audio.playlist;

import com.ixtedex.video.feature.audio.playlist.SelectAudioActivity;

public final class HiltInjectCallback implements androidx.activity.contextaware.OnContextAvailableListener {
	
	public final HiltBaseActivity activity;
	
	public HiltInjectCallback(HiltBaseActivity activity) {
		this.activity = activity;
	}
	
	// Injects the activity only the first time the callback runs.
	@Override
	public final void onContextAvailable(android.content.Context context) {
		HiltBaseActivity activity = this.activity;
		if (!activity.injected) {
			// The flag is set before injecting, so a re-entrant call during injection sees it set
			// and does not inject twice.
			activity.injected = true;
			((AudioActivityCallback) activity.generatedComponent()).accept((SelectAudioActivity) activity);
		}
	}
}
