/*
 * Handles close-style clicks for several screens, choosing by the action code given at
 * construction how the target is cast and what is closed. Codes 0 to 4 finish the audio player,
 * dismiss the add-to-playlist dialog, dismiss the input dialog, run the confirm dialog's remove
 * callback and then dismiss it, or open settings from home. Every other code dismisses a rename
 * dialog. A target of the wrong type for its code throws ClassCastException on click.
 */
package app.player.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.video.feature.audio.playlist.InputDialog;
import com.ixtedex.video.feature.home.HomeActivity;
import com.ixtedex.video.feature.home.SettingActivity;
import com.ixtedex.video.feature.video.RenameDialog;

import app.audio.playlist.AddToAudioPlaylistDialog;
import app.browser.ConformDialog2;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Activity activity = (AudioPlayerActivity) this.target;
                activity.finish();
                return;
            case 1:
                AddToAudioPlaylistDialog addToAudioPlaylistDialog = (AddToAudioPlaylistDialog) this.target;
                addToAudioPlaylistDialog.dismiss();
                return;
            case 2:
                InputDialog inputDialog = (InputDialog) this.target;
                inputDialog.dismiss();
                return;
            case 3:
                ConformDialog2 conformDialog2 = (ConformDialog2) this.target;
                // The remove callback runs before dismiss, so it still sees the dialog open.
                conformDialog2.onRemove.invoke();
                conformDialog2.dismiss();
                return;
            case 4:
                HomeActivity homeActivity = (HomeActivity) this.target;
                homeActivity.startActivity(new Intent(homeActivity, SettingActivity.class));
                // Set after the settings screen is started so the home activity can tell, when it
                // resumes, that it is coming back from settings.
                homeActivity.showOnResume = true;
                return;
            default:
                RenameDialog renameDialog = (RenameDialog) this.target;
                renameDialog.dismiss();
                return;
        }
    }
}
