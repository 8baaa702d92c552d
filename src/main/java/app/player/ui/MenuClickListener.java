/*
 * Handles menu-style clicks for three screens, chosen by the action code given at construction.
 * Code 0 opens an action menu for the audio that is playing, code 1 swaps the add-to-playlist
 * dialog for a dialog that asks for a new playlist's name, and every other code finishes the
 * browser tab activity. The target must be of the type its code expects, or the cast throws
 * ClassCastException on click.
 */
package app.player.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.ixtedex.video.feature.audio.AudioActionMenu;
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.video.feature.audio.playlist.InputDialog;
import com.ixtedex.video.feature.browser.tab.BrowserTabActivity;
import com.ixtedex.yvplayer.R;

import java.util.Iterator;

import analytics.Analytics;
import app.audio.playlist.AddToAudioPlaylistDialog;
import app.audio.playlist.AudioPlaylist;
import app.audio.playlist.PlaylistNameHandler;
import app.media.AudioItem;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MenuClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) this.target;
                AudioPlaylist playlist = audioPlayerActivity.getAudioPlaylistViewModel().selectedPlaylist.getValue();
                // With no selected playlist, or no item whose path matches the playing audio, the
                // click does nothing.
                if (playlist != null) {
                    Iterator<AudioItem> it = playlist.audios.iterator();
                    Object obj;
                    // Takes the first item whose path equals the activity's audio path, in
                    // playlist order; obj stays null when the loop runs out.
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (Intrinsics.areEqual(((AudioItem) obj).path, audioPlayerActivity.audioPath)) {
                            break;
                        }
                    }
                    AudioItem audioItem = (AudioItem) obj;
                    if (audioItem != null) {
                        // Each of the four callbacks gets the activity and the matched item, so
                        // the menu's actions apply to that one audio.
                        AudioActionMenu audioActionMenu = new AudioActionMenu(audioPlayerActivity, audioItem.displayName, new PlayAudioQuietAction(audioPlayerActivity, audioItem), new RenameAudioCallback(audioPlayerActivity, audioItem), new SeekToCurrentAction(audioPlayerActivity, audioItem), new OpenAudioAction(audioPlayerActivity, audioItem));
                        audioActionMenu.setPopupGravity(Gravity.BOTTOM | Gravity.LEFT);
                        // Anchored to the clicked view and, through the gravity above, placed at
                        // its bottom left.
                        audioActionMenu.showPopupWindow(view);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                AddToAudioPlaylistDialog addToAudioPlaylistDialog = (AddToAudioPlaylistDialog) this.target;
                Analytics.logEvent(null, "audio_create_playlist_click");
                Context context = addToAudioPlaylistDialog.requireContext();
                String title = addToAudioPlaylistDialog.getString(R.string.playlist_create_title);
                String content = addToAudioPlaylistDialog.getString(R.string.playlist_create_content);
                String confirmText = addToAudioPlaylistDialog.getString(R.string.playlist_create_yes);
                // The offset of 200 dp is turned into pixels for the activity's screen density
                // before the popup is shown; PlaylistNameHandler receives the add dialog.
                new InputDialog(context, title, content, confirmText, new PlaylistNameHandler(addToAudioPlaylistDialog)).setOffsetY(Analytics.dpToPx(addToAudioPlaylistDialog.requireActivity(), 200.0f)).showPopupWindow();
                // The add dialog is dismissed after the input dialog is shown, so the two never
                // stay open together.
                addToAudioPlaylistDialog.dismiss();
                return;
            default:
                BrowserTabActivity browserTabActivity = (BrowserTabActivity) this.target;
                browserTabActivity.finish();
                return;
        }
    }
}
