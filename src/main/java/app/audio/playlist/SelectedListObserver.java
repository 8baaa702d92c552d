/*
 * Observes a screen's list of selected audio items, for either the playlist screen (type 0) or the
 * select-audio screen (any other type), with the same steps in both. The selected paths are stored
 * on the screen's adapter and all rows rebind. The select-all icon shows selected only when the
 * selection count equals the adapter's item count. The title shows the count followed by "
 * Selected". The owner must be the activity class its type expects, or the cast fails.
 */
package app.audio.playlist;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.yvplayer.R;

import app.player3.PlayerActivity;

public final class SelectedListObserver implements androidx.lifecycle.Observer {
	
	public final PlayerActivity owner;
	public final int type;
	
	public SelectedListObserver(PlayerActivity owner, int type) {
		this.type = type;
		this.owner = owner;
	}
	
	@Override
	public final void onChanged(Object obj) {
		int type = this.type;
		// The icon for the "all selected" state, shared by both branches.
		int selectedIcon = R.mipmap.selected_icon;
		switch (type) {
			case 0:
				{
					com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity audioPlaylistActivity = (com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity) this.owner;
					java.util.List list = (java.util.List) obj;
					Intrinsics.checkNotNullParameter(audioPlaylistActivity, "this$0");
					app.audio.ui.AudioAdapter adapter = audioPlaylistActivity.adapter;
					if (adapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("adapter");
						throw null;
					}
					Intrinsics.checkNotNullExpressionValue(list, "selectedList");
					// The selection is handed to the adapter as paths, not items. The list is
					// presized to the selection's size.
					java.util.ArrayList paths = new java.util.ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
					java.util.Iterator it = list.iterator();
					while (it.hasNext()) {
						paths.add(((app.media.AudioItem) it.next()).path);
					}
					adapter.selectedNames = paths;
					adapter.notifyDataSetChanged();
					app.audio.ui.AudioAdapter currentAdapter = audioPlaylistActivity.adapter;
					if (currentAdapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("adapter");
						throw null;
					}
					// This compares counts only. For example, 5 selected of 5 items shows the
					// selected icon, while 4 of 5 shows the unselected one. An empty selection in
					// an empty adapter also counts as all selected.
					if (list.size() == currentAdapter.items.size()) {
						audioPlaylistActivity.getBinding().ivSelectAll.setImageResource(selectedIcon);
					} else {
						audioPlaylistActivity.getBinding().ivSelectAll.setImageResource(R.mipmap.unselected_icon);
					}
					// For example, three selected items give the title "3 Selected".
					audioPlaylistActivity.getBinding().titleEdit.setText(list.size() + " Selected");
					return;
				}
			default:
				{
					com.ixtedex.video.feature.audio.playlist.SelectAudioActivity selectAudioActivity = (com.ixtedex.video.feature.audio.playlist.SelectAudioActivity) this.owner;
					java.util.List list = (java.util.List) obj;
					Intrinsics.checkNotNullParameter(selectAudioActivity, "this$0");
					app.audio.ui.AudioAdapter audioAdapter = selectAudioActivity.adapter;
					if (audioAdapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("adapter");
						throw null;
					}
					Intrinsics.checkNotNullExpressionValue(list, "selectedList");
					java.util.ArrayList paths = new java.util.ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
					java.util.Iterator it = list.iterator();
					while (it.hasNext()) {
						paths.add(((app.media.AudioItem) it.next()).path);
					}
					audioAdapter.selectedNames = paths;
					audioAdapter.notifyDataSetChanged();
					app.audio.ui.AudioAdapter currentAdapter = selectAudioActivity.adapter;
					if (currentAdapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("adapter");
						throw null;
					}
					// The same rule as the playlist branch: equal counts, including 0 of 0, show
					// the selected icon.
					if (list.size() == currentAdapter.items.size()) {
						selectAudioActivity.getBinding().ivSelectAll.setImageResource(selectedIcon);
					} else {
						selectAudioActivity.getBinding().ivSelectAll.setImageResource(R.mipmap.unselected_icon);
					}
					selectAudioActivity.getBinding().titleEdit.setText(list.size() + " Selected");
					return;
				}
		}
	}
}
