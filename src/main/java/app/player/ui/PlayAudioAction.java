/*
 * Zero-argument callback that opens the activity's playlist dialog for the captured audio item and
 * then calls PlayerActivity.showAdAt with 67. PlayAudioQuietAction does the same without the ad
 * call.
 */
package app.player.ui;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

import app.media.AudioItem;
import app.player3.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayAudioAction extends Lambda implements Function0 {
    public final AudioPlayerActivity activity;
    public final AudioItem audio;

    public PlayAudioAction(AudioPlayerActivity audioPlayerActivity, AudioItem audioItem) {
        super(0);
        this.activity = audioPlayerActivity;
        this.audio = audioItem;
    }

    @Override
    public final Object invoke() {
        AudioPlayerActivity.showPlaylistDialog(activity, audio);
        PlayerActivity.showAdAt(activity, 67);
        return Unit.INSTANCE;
    }
}
