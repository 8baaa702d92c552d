/*
 * Handles clicks for five unrelated screens in one class. The int type picks a branch and target
 * is cast to that branch's screen class, so the two must be paired correctly at construction or
 * the cast throws ClassCastException. Types 0 to 3 each have their own branch, and any other value
 * finishes the target as a BrowserSearchActivity. Each branch reads state from the screen's view
 * models or adapter and then opens the player, seeks, asks for confirmation, toggles selection or
 * closes the screen.
 */
package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import app.audio.playlist.AudioPlaylist;
import app.audio.playlist.DeleteAudiosAction;
import app.media.AudioItem;
import app.player.ui.AudioPlayerViewModel;
import bookmarks.ui.BookmarkFragment;
import bookmarks.ui.SelectableBookmarkAdapter;
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;
import com.ixtedex.video.feature.base.ConformDialog;
import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;
import razerdp.basepopup.BasePopupWindow;
import com.lzx.starrysky.manager.PlaybackManager;

import java.util.List;

// Click listener shared by several screens; the type selects the action.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch and stays fixed for the listener's lifetime.
     */
    public final int type;
    /**
     * The screen the branch acts on; its class depends on type.
     */
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Holds the result of the playlist search in case 0 and stays null if no name matches.
        Object found = null;
        switch (type) {
            case 0: {
                AudioListFragment audioListFragment = (AudioListFragment) this.target;
                Intrinsics.checkNotNullParameter(audioListFragment, "this$0");
                // The playlists LiveData may have no value yet; then the search and the playlist
                // switch are skipped, but the player screen still opens.
                Iterable iterable = (List<AudioPlaylist>) audioListFragment.getAudioPlaylistViewModel().playlists.getValue();
                if (iterable != null) {
                    // Takes the first playlist whose name equals "AudioList" and ignores any later
                    // one with the same name.
                    for (Object playlist : iterable) {
                        if (Intrinsics.areEqual(((AudioPlaylist) playlist).name, "AudioList")) {
                            found = playlist;
                            break;
                        }
                    }
                    AudioPlaylist audioPlaylist = (AudioPlaylist) found;
                    if (audioPlaylist != null) {
                        // The player receives the playlist's id and audios before the playlist
                        // view model selects it.
                        audioListFragment.getAudioPlayerViewModel().setPlaylist(audioPlaylist.id, audioPlaylist.audios);
                        audioListFragment.getAudioPlaylistViewModel().selectPlaylist(audioPlaylist);
                    }
                }
                AudioPlayerActivity.Companion.launch(audioListFragment.requireContext(), "", false);
                return;
            }
            case 1: {
                AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) this.target;
                Intrinsics.checkNotNullParameter(audioPlayerActivity, "this$0");
                AudioPlayerViewModel viewModel = audioPlayerActivity.getAudioPlayerViewModel();
                Object position = viewModel.position.getValue();
                // Throws if the player has not published a position yet; duration is checked the
                // same way below.
                Intrinsics.checkNotNull(position);
                // Jump 15 seconds ahead, or move on when that passes the end
                long seekPosition = ((Number) position).longValue() + 15000;
                Object duration = viewModel.duration.getValue();
                Intrinsics.checkNotNull(duration);
                // Example: at 100000 ms of 180000 the seek goes to 115000; at 170000 the target
                // 185000 is not below 180000, so the next track plays instead. A target exactly
                // equal to duration also moves on.
                if (seekPosition < ((Number) duration).longValue()) {
                    PlaybackManager.seekTo(seekPosition, true);
                } else {
                    viewModel.playNext();
                }
                return;
            }
            case 2: {
                AudioPlaylistActivity audioPlaylistActivity = (AudioPlaylistActivity) this.target;
                Intrinsics.checkNotNullParameter(audioPlaylistActivity, "this$0");
                List<AudioItem> list = audioPlaylistActivity.getAudioPlaylistViewModel().selectedAudios.getValue();
                // With no selection nothing happens; otherwise the dialog's delete action holds
                // the list read at click time, not any later selection.
                if (list != null && !list.isEmpty()) {
                    BasePopupWindow window = new ConformDialog(audioPlaylistActivity, "Tips",
                            "Are you sure you want to delete these audios?", "Delete", "Cancel",
                            new DeleteAudiosAction(audioPlaylistActivity, list));
                    window.setPopupGravity(Gravity.CENTER);
                    window.showPopupWindow();
                }
                return;
            }
            case 3: {
                BookmarkFragment bookmarkFragment = (BookmarkFragment) this.target;
                Intrinsics.checkNotNullParameter(bookmarkFragment, "this$0");
                SelectableBookmarkAdapter bookmarkListAdapter = bookmarkFragment.bookmarkListAdapter;
                if (bookmarkListAdapter == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw after
                    // it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("bookmarkListAdapter");
                    throw null;
                }
                // Selection mode is toggled only when the adapter has items.
                if (bookmarkListAdapter.getItemCount() != 0) {
                    bookmarkFragment.toggleSelectionMode();
                }
                return;
            }
            default: {
                // Serves every type above 3.
                Activity activity = (BrowserSearchActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
