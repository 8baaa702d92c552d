/*
 * A single click listener type serves three screens, chosen by the type code given at
 * construction. In each case, target and extra are cast to the classes that case expects. Type 0
 * confirms a name dialog, type 1 opens the audio player for the current song, and any other type
 * toggles bookmark edit mode in a browser list. Objects of the wrong classes for a type fail with
 * ClassCastException on click.
 */
package app.audio.playlist;

import analytics.Analytics;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import bookmarks.ui.BookmarkAdapter;

public final class ClickHandler implements android.view.View.OnClickListener {
	
	public final int type;
	public final Object target;
	public final Object extra;
	
	public ClickHandler(int type, Object target, Object extra) {
		this.type = type;
		this.target = target;
		this.extra = extra;
	}
	
	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				{
					com.ixtedex.video.feature.audio.playlist.InputDialog inputDialog = (com.ixtedex.video.feature.audio.playlist.InputDialog) target;
					ui.binding.EditDialogBinding editDialogBinding = (ui.binding.EditDialogBinding) extra;
					Intrinsics.checkNotNullParameter(inputDialog, "this$0");
					Intrinsics.checkNotNullParameter(editDialogBinding, "$this_run");
					// When the name is not valid, the click does nothing and the dialog stays
					// open. Otherwise the editor text goes to onConfirm before dismiss.
					if (inputDialog.isNameValid) {
						Function1 onConfirm = inputDialog.onConfirm;
						String name = editDialogBinding.editor.getText().toString();
						onConfirm.invoke(name);
						inputDialog.dismiss();
						return;
					}
					return;
				}
			case 1:
				{
					app.player.ui.AudioPlayerViewModel audioPlayerViewModel = (app.player.ui.AudioPlayerViewModel) target;
					app.player3.PlayerActivity playerActivity = (app.player3.PlayerActivity) extra;
					int defaultInt = app.player3.PlayerActivity.DEFAULT_INT;
					Intrinsics.checkNotNullParameter(audioPlayerViewModel, "$audioPlayerViewModel");
					Intrinsics.checkNotNullParameter(playerActivity, "this$0");
					com.lzx.starrysky.SongInfo songInfo = audioPlayerViewModel.currentSong.getValue();
					// Falls back to an empty path when there is no current song or the song has no
					// URL, so the intent always carries a non-null "audioPath".
					String uri = "";
					if (songInfo != null) {
						String songUrl = songInfo.getSongUrl();
						if (songUrl == null) {
							songUrl = uri;
						}
						uri = songUrl;
					}
					boolean isCurrentSong = audioPlayerViewModel.isCurrentSong(uri);
					Intent intent = new Intent(playerActivity, com.ixtedex.video.feature.audio.player.AudioPlayerActivity.class);
					intent.putExtra("audioPath", uri);
					intent.putExtra("isCurrentSong", isCurrentSong);
					playerActivity.startActivity(intent);
					return;
				}
			default:
				{
					androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) target;
					app.browser.BrowserFragment browserFragment = (app.browser.BrowserFragment) extra;
					KProperty<Object>[] bindingProperties = app.browser.BrowserFragment.bindingProperties;
					Intrinsics.checkNotNullParameter(recyclerView, "$this_run");
					Intrinsics.checkNotNullParameter(browserFragment, "this$0");
					androidx.recyclerview.widget.RecyclerView.Adapter adapter = recyclerView.getAdapter();
					BookmarkAdapter bookmarkAdapter = null;
					// A missing or non-bookmark adapter skips the toggle, but the analytics event
					// below is still logged.
					if (adapter instanceof BookmarkAdapter) {
						bookmarkAdapter = (BookmarkAdapter) adapter;
					}
					if (bookmarkAdapter != null) {
						// Edit mode is set to the opposite of the fragment's bookmarkMode, not of
						// the adapter's own editMode. For example, bookmarkMode false gives
						// editMode true. The listener is told first, then every row rebinds.
						boolean editMode = !browserFragment.bookmarkMode;
						bookmarkAdapter.editMode = editMode;
						bookmarkAdapter.onEditModeChange.invoke(editMode);
						bookmarkAdapter.notifyDataSetChanged();
					}
					Analytics.logEvent(null, "browser_addbookmark_edit");
					return;
				}
		}
	}
}
