/*
 * Click listener for the playlist button. Each click builds a new PlaylistDialog from the two view
 * models and shows it on the activity's support fragment manager under the tag "playlist". Because
 * the dialog goes through FullScreenDialog.show, a click after the activity has saved its state
 * shows nothing. Otherwise the dialog is added with a commit that tolerates state loss.
 */
package app.player3;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.audio.playlist.AudioPlaylistViewModel;
import app.player.ui.AudioPlayerViewModel;
import app.player.ui.PlaylistDialog;

public final class PlaylistClickListener implements View.OnClickListener {
    public final AudioPlayerViewModel audioPlayerViewModel;
    public final AudioPlaylistViewModel audioPlaylistViewModel;
    /**
     * Activity whose support fragment manager hosts the dialog.
     */
    public final PlayerActivity activity;

    public PlaylistClickListener(AudioPlayerViewModel audioPlayerViewModel, AudioPlaylistViewModel audioPlaylistViewModel, PlayerActivity playerActivity) {
        this.audioPlayerViewModel = audioPlayerViewModel;
        this.audioPlaylistViewModel = audioPlaylistViewModel;
        this.activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        AudioPlayerViewModel audioPlayerViewModel = this.audioPlayerViewModel;
        AudioPlaylistViewModel audioPlaylistViewModel = this.audioPlaylistViewModel;
        PlayerActivity playerActivity = this.activity;
        Intrinsics.checkNotNullParameter(audioPlayerViewModel, "$audioPlayerViewModel");
        Intrinsics.checkNotNullParameter(audioPlaylistViewModel, "$audioPlaylistViewModel");
        Intrinsics.checkNotNullParameter(playerActivity, "this$0");
        // Typed as FullScreenDialog, so the show call below uses that class's overridden
        // saved-state check and commit.
        FullScreenDialog fullScreenDialog = new PlaylistDialog(audioPlayerViewModel, audioPlaylistViewModel);
        FragmentManager fragmentManager = playerActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        fullScreenDialog.show(fragmentManager, "playlist");
    }
}
