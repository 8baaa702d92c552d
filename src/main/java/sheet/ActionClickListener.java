/*
 * Runs one of several screen actions when a view is clicked, picked by an integer kind that is
 * fixed at construction. The matching target is cast to the type that kind expects, so the caller
 * must pair each kind with a target of that type or the cast throws on click. Most branches hand
 * straight off to the target: finishing a screen, toggling a view model, calling a menu callback,
 * or starting another activity.
 */
package sheet;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixtedex.video.feature.audio.AudioActionMenu;
import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.video.feature.audio.playlist.AudioPlaylistActivity;
import com.ixtedex.video.feature.audio.playlist.SelectAudioActivity;
import com.ixtedex.video.feature.home.SettingActivity;

import kotlin.Unit;

import app.player.ui.PlaylistDialog;
import app.player.ui.AudioPlayerViewModel;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Selects the branch in onClick. Since kind and target are final, a given instance always
     * performs the same action.
     */
    public final int kind;

    public ActionClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(final View view) {
        switch (this.kind) {
            // Any kind outside 0 to 6 lands here, so target must then be a SettingActivity. Kind 0
            // is in ActionClickListenerLibraryCases.
            default: {
                // Opens the app's store page in the Play Store app
                final SettingActivity settingActivity = (SettingActivity)this.target;
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.mediaapp"));
                // setPackage limits the intent to the Play Store app. If that app is missing,
                // startActivity throws, and the catch below prints the trace so the click simply
                // does nothing.
                intent.setPackage("com.android.vending");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    settingActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 6: {
                final SelectAudioActivity selectAudioActivity = (SelectAudioActivity)this.target;
                // Closes the selection screen without passing anything back.
                selectAudioActivity.finish();
                return;
            }
            case 5: {
                final AudioPlaylistActivity audioPlaylistActivity = (AudioPlaylistActivity)this.target;
                audioPlaylistActivity.getAudioPlaylistViewModel().toggleExpanded();
                return;
            }
            case 4: {
                final PlaylistDialog playlistDialog = (PlaylistDialog)this.target;
                playlistDialog.viewModel.performAction();
                return;
            }
            case 3: {
                final AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity)this.target;
                // The getter's result is not used, and onControlClicked is called statically on
                // the class rather than on that instance.
                audioPlayerActivity.getAudioPlayerViewModel();
                AudioPlayerViewModel.onControlClicked();
                return;
            }
            case 2: {
                final AudioFolderActivity audioFolderActivity = (AudioFolderActivity)this.target;
                // The folder playlist selection is cleared with null before the player screen is
                // started.
                audioFolderActivity.selectFolderPlaylist(null);
                final Intent intent = new Intent(audioFolderActivity, AudioPlayerActivity.class);
                intent.putExtra("audioPath", "");
                intent.putExtra("isCurrentSong", false);
                audioFolderActivity.startActivity(intent);
                return;
            }
            case 1: {
                final AudioActionMenu menu = (AudioActionMenu)this.target;
                final Function0<Unit> onAddToPlaylist = menu.onAddToPlaylist;
                // The add-to-playlist callback is optional. When it is unset, the click only
                // closes the menu.
                if (onAddToPlaylist != null) {
                    onAddToPlaylist.invoke();
                }
                // Dismiss runs after the callback, so the menu closes whether or not a callback
                // was set.
                menu.dismiss();
                return;
            }
        }
    }
}
