package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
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

import java.util.List;

// Click listener shared by several screens; the type selects the action.
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * type 0 plays the list, type 1 skips ahead, type 2 deletes selected audios, type 3 edits
     * bookmarks, and any other type closes browser search.
     */
    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object found = null;
        switch (type) {
            case 0: {
                AudioListFragment audioListFragment = (AudioListFragment) this.target;
                xe.e_2<Object>[] delegates = AudioListFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter(audioListFragment, "this$0");
                // Takes the first playlist named "AudioList". If the playlists are not loaded or
                // none matches, the player still starts with whatever it already holds.
                Iterable iterable = (List<AudioPlaylist>) audioListFragment.getPlaylistViewModel().playlists.d();
                if (iterable != null) {
                    for (Object playlist : iterable) {
                        if (Intrinsics.areEqual(((AudioPlaylist) playlist).name, "AudioList")) {
                            found = playlist;
                            break;
                        }
                    }
                    AudioPlaylist audioPlaylist = (AudioPlaylist) found;
                    if (audioPlaylist != null) {
                        audioListFragment.getPlayerViewModel().setPlaylist(audioPlaylist.id, audioPlaylist.items);
                        audioListFragment.getPlaylistViewModel().select(audioPlaylist);
                    }
                }
                int i = AudioPlayerActivity.CLASS_INIT;
                AudioPlayerActivity.Launcher.start(audioListFragment.requireContext(), "", false);
                return;
            }
            case 1: {
                AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) this.target;
                int i = AudioPlayerActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(audioPlayerActivity, "this$0");
                AudioPlayerViewModel viewModel = audioPlayerActivity.getViewModel();
                // Both position and duration must already hold values; they are in milliseconds.
                Object position = viewModel.position.d();
                Intrinsics.checkNotNull(position);
                // Jump 15 seconds ahead, or move on when that passes the end
                long seekPosition = ((Number) position).longValue() + 15000;
                Object duration = viewModel.duration.d();
                Intrinsics.checkNotNull(duration);
                if (seekPosition < ((Number) duration).longValue()) {
                    hd.a_2 control = fd.e_2.j;
                    Intrinsics.checkNotNull(control);
                    control.i.getClass();
                    kd.b_2.f(seekPosition, true);
                } else {
                    viewModel.playNext();
                }
                return;
            }
            case 2: {
                AudioPlaylistActivity audioPlaylistActivity = (AudioPlaylistActivity) this.target;
                int i = AudioPlaylistActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(audioPlaylistActivity, "this$0");
                List<AudioItem> list = audioPlaylistActivity.getViewModel().selectedItems.d();
                // A null or empty selection shows no dialog. The list passed to the delete action
                // is the one read at click time.
                if (list != null && !list.isEmpty()) {
                    BasePopupWindow window = new ConformDialog(audioPlaylistActivity, "Tips",
                            "Are you sure you want to delete these audios?", "Delete", "Cancel",
                            new DeleteAudiosAction(audioPlaylistActivity, list));
                    window.v.I = 17;
                    window.n();
                }
                return;
            }
            case 3: {
                BookmarkFragment bookmarkFragment = (BookmarkFragment) this.target;
                xe.e_2<Object>[] delegates = BookmarkFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter(bookmarkFragment, "this$0");
                SelectableBookmarkAdapter bookmarkListAdapter = bookmarkFragment.bookmarkListAdapter;
                if (bookmarkListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookmarkListAdapter");
                    throw null;
                }
                // Editing starts only when there is at least one bookmark.
                if (bookmarkListAdapter.getItemCount() != 0) {
                    bookmarkFragment.startEditing();
                }
                return;
            }
            default: {
                // Any other type finishes the target as a BrowserSearchActivity.
                Activity activity = (BrowserSearchActivity) this.target;
                int i = BrowserSearchActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
