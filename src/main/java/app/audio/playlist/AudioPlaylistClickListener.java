/*
 * On any click, shares the app using the context held by PlayerHolder.INSTANCE. The clicked view
 * is ignored.
 */
package app.audio.playlist;

import android.view.View;

public final class AudioPlaylistClickListener implements android.view.View.OnClickListener {
	@Override
	public final void onClick(View view) {
		app.analytics.AppUtils.shareApp(app.core.PlayerHolder.INSTANCE.get());
	}
}
