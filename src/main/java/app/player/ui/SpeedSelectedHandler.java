/*
 * One-argument callback for a picked PlaybackSpeed. It sets that speed's factor on the current
 * player when one exists, then stores the choice in the player view model's playbackSpeed
 * LiveData.
 */
package app.player.ui;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

import app.player.audio.PlaybackEffectsListener;
import app.player2.MusicPlayerHolder;
import com.lzx.starrysky.playback.Playback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.lzx.starrysky.manager.PlaybackManager;

public final class SpeedSelectedHandler extends Lambda implements Function1 {
    public final AudioPlayerActivity activity;

    public SpeedSelectedHandler(AudioPlayerActivity audioPlayerActivity) {
        super(1);
        this.activity = audioPlayerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackSpeed playbackSpeed = (PlaybackSpeed) obj;
        Intrinsics.checkNotNullParameter(playbackSpeed, "it");
        AudioPlayerViewModel audioPlayerViewModel = activity.getAudioPlayerViewModel();
        PlaybackEffectsListener playbackEffectsListener = MusicPlayerHolder.cacheManager;
        // The shared effects listener must be set; a null one throws before the speed is applied.
        Intrinsics.checkNotNull(playbackEffectsListener);
        float speed = playbackSpeed.speed;
        Playback player = PlaybackManager.getPlayer();
        // With no player the speed is still stored below, so the LiveData then holds a speed no
        // player has received.
        if (player != null) {
            player.setSpeed(speed);
        }
        audioPlayerViewModel.playbackSpeed.setValue(playbackSpeed);
        return Unit.INSTANCE;
    }
}
