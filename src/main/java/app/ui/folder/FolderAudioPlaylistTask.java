/*
 * A no-argument Kotlin callback bound to one audio item: when invoked, it opens the activity's
 * playlist dialog for that item and then calls PlayerActivity.showAdAt with the activity and 67,
 * in that order.
 */
package app.ui.folder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;

import app.media.AudioItem;
import app.player3.PlayerActivity;

public final class FolderAudioPlaylistTask extends Lambda implements Function0 {
    public final AudioItem audio;
    public final AudioFolderActivity activity;

    public FolderAudioPlaylistTask(AudioFolderActivity audioFolderActivity, AudioItem audioItem) {
        super(0);
        this.activity = audioFolderActivity;
        this.audio = audioItem;
    }

    @Override
    public final Object invoke() {
        AudioFolderActivity.showPlaylistDialog(this.activity, this.audio);
        PlayerActivity.showAdAt(this.activity, 67);
        return Unit.INSTANCE;
    }
}
