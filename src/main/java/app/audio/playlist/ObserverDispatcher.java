/*
 * A single LiveData observer type is used by four screens, chosen by the type code at
 * construction, with target cast to the screen it updates. Type 0 marks the playing song in a
 * playlist's audio adapter, type 1 writes a duration into the player controls, and type 2 replaces
 * a browser tab screen's tab list. Any other type shows search results or an empty view. A target
 * of the wrong class for its type fails with ClassCastException on the first change.
 */
package app.audio.playlist;

import analytics.Analytics;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverDispatcher implements androidx.lifecycle.Observer {
	
	public final int type;
	public final Object target;
	
	public ObserverDispatcher(int type, Object target) {
		this.type = type;
		this.target = target;
	}
	
	@Override
	public final void onChanged(Object obj) {
		int type = this.type;
		// This stays null when the emitted SongInfo is null, so the adapter's selectedId is set to
		// null.
		String songUrl = null;
		switch (type) {
			case 0:
				{
					com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity audioPlaylistActivity = (com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity) this.target;
					com.lzx.starrysky.SongInfo songInfo = (com.lzx.starrysky.SongInfo) obj;
					Intrinsics.checkNotNullParameter(audioPlaylistActivity, "this$0");
					app.audio.ui.AudioAdapter adapter = audioPlaylistActivity.adapter;
					if (adapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("adapter");
						throw null;
					}
					if (songInfo != null) {
						songUrl = songInfo.getSongUrl();
					}
					adapter.selectedId = songUrl;
					adapter.notifyDataSetChanged();
					return;
				}
			case 1:
				{
					ui.binding.PlayerControlsBinding playerControlsBinding = (ui.binding.PlayerControlsBinding) this.target;
					// A null duration makes checkNotNullExpressionValue throw rather than clear
					// the text.
					Long value = (Long) obj;
					Intrinsics.checkNotNullParameter(playerControlsBinding, "$this_run");
					android.widget.TextView textView = playerControlsBinding.duration;
					Intrinsics.checkNotNullExpressionValue(value, "it");
					textView.setText(Analytics.formatDuration(value.longValue()));
					return;
				}
			case 2:
				{
					com.ixtedex.video.feature.browser.tab.BrowserTabActivity browserTabActivity = (com.ixtedex.video.feature.browser.tab.BrowserTabActivity) this.target;
					java.util.List list = (java.util.List) obj;
					Intrinsics.checkNotNullParameter(browserTabActivity, "this$0");
					app.browser.tabs.TabAdapter tabAdapter = browserTabActivity.tabAdapter;
					if (tabAdapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("tabAdapter");
						throw null;
					}
					Intrinsics.checkNotNullExpressionValue(list, "it");
					// The adapter's tabs list is emptied and refilled in place, so the same list
					// object is kept. Every row then rebinds.
					tabAdapter.tabs.clear();
					tabAdapter.tabs.addAll(list);
					tabAdapter.notifyDataSetChanged();
					return;
				}
			default:
				{
					com.ixtedex.video.feature.home.SearchActivity searchActivity = (com.ixtedex.video.feature.home.SearchActivity) this.target;
					java.util.List videos = (java.util.List) obj;
					Intrinsics.checkNotNullParameter(searchActivity, "this$0");
					// A null list leaves the screen unchanged.
					if (videos != null) {
						// An empty list hides the results and shows the empty view.
						if (videos.isEmpty()) {
							searchActivity.getBinding().resultList.setVisibility(View.GONE);
							searchActivity.getBinding().emptyView.setVisibility(View.VISIBLE);
							return;
						} else {
							app.video.VideoListAdapter videoListAdapter = searchActivity.adapter;
							if (videoListAdapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("adapter");
								throw null;
							}
							// Non-empty results replace the adapter's list by reference and show
							// the list. They also log search_success and call showAd with 69 and
							// an empty action.
							videoListAdapter.videos = videos;
							videoListAdapter.notifyDataSetChanged();
							searchActivity.getBinding().resultList.setVisibility(View.VISIBLE);
							searchActivity.getBinding().emptyView.setVisibility(View.GONE);
							Analytics.logEvent(null, "search_success");
							searchActivity.showAd(69, app.player3.EmptyAction.instance);
							return;
						}
					}
					return;
				}
		}
	}
}
