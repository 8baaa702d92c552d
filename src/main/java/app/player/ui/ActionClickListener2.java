/*
 * Handles clicks for several screens in one View.OnClickListener class, choosing the behaviour
 * from the int type given at construction. The data object is the screen the click acts on and is
 * cast to the class that type expects, so a type paired with the wrong class fails with
 * ClassCastException on the first click. Each branch checks the target is non-null, runs one short
 * action (toggling, dismissing, skipping a track, opening a screen, clearing a field or
 * finishing), and returns.
 */
package app.player.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import bookmarks.ui.BookmarkFragment;
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;
import com.ixtedex.video.feature.audio.playlist.SelectAudioActivity;
import com.ixtedex.video.feature.browser.AddBookmarkDialog;
import com.ixtedex.video.feature.browser.search.BrowserSearchActivity;
import com.ixtedex.video.feature.home.SettingActivity;
import app.player2.MusicPlayerHolder;
import app.player.audio.PlaybackEffectsListener;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Target of the click; its runtime class must match the branch picked by type.
     */
    public final Object data;
    /**
     * Selects the branch in onClick: 0 player, 1 playlist, 2 audio selection, 3 add-bookmark
     * dialog, 4 bookmark list, 5 browser search, and any other value settings.
     */
    public final int type;

    public ActionClickListener2(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override public final void onClick(View view) {
        switch (type) {
            case 4:
                BookmarkFragment fragment = (BookmarkFragment) this.data;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // In selection mode, the click leaves selection mode instead of dismissing it.
                if (fragment.selectionMode) {
                    fragment.toggleSelectionMode();
                    return;
                } else {
                    fragment.dismiss();
                    return;
                }
            case 0:
                AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) this.data;
                Intrinsics.checkNotNullParameter(audioPlayerActivity, "this$0");
                // The repeat mode is read from the view model's LiveData at click time;
                // checkNotNull throws if it has not been set yet.
                Object mode = audioPlayerActivity.getAudioPlayerViewModel().repeatMode.getValue();
                Intrinsics.checkNotNull(mode);

                // In SINGLE_LOOP the click does nothing. Every other mode advances with playNext,
                // which requires MusicPlayerHolder.cacheManager to be set.
                if (mode != RepeatMode.SINGLE_LOOP) {
                    PlaybackEffectsListener repo = MusicPlayerHolder.cacheManager;
                    Intrinsics.checkNotNull(repo);
                    repo.playerController.playNext();
                }
                return;
            case 1:
                AudioPlaylistActivity audioPlaylist = (AudioPlaylistActivity) this.data;
                Intrinsics.checkNotNullParameter(audioPlaylist, "this$0");
                // The playlist id goes to SelectAudioActivity under the extra key "id", so the
                // receiving screen must read that same key.
                long playlistId = audioPlaylist.getPlaylistId();
                Intent intent = new Intent(audioPlaylist, SelectAudioActivity.class);
                intent.putExtra("id", playlistId);
                audioPlaylist.startActivity(intent);
                return;
            case 2:
                SelectAudioActivity audioSelectActivity = (SelectAudioActivity) this.data;
                Intrinsics.checkNotNullParameter(audioSelectActivity, "this$0");
                audioSelectActivity.toggleSearch();
                return;
            case 3:
                AddBookmarkDialog dialog = (AddBookmarkDialog) this.data;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The cancel event is logged before the dialog is dismissed.
                analytics.Analytics.logEvent(null, "browser_addbookmark_cancel");
                dialog.dismiss();
                return;
            case 5:
                BrowserSearchActivity browserActivity = (BrowserSearchActivity) this.data;
                Intrinsics.checkNotNullParameter(browserActivity, "this$0");
                // Setting empty text clears the search field in place; the screen stays open.
                browserActivity.getBinding().etSearch.setText("");
                return;
            default:
                // Reached for type 6 and any other value not listed above, so an unexpected type
                // finishes the settings screen.
                SettingActivity settingActivity = (SettingActivity) this.data;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.finish();
                return;
        }
    }
}
