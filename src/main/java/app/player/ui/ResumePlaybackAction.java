package app.player.ui;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

import app.player.audio.PlaybackEffectsListener;
import app.player2.MusicPlayerHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.lzx.starrysky.manager.PlaybackManager;
import com.lzx.starrysky.playback.Playback;

/**
 * Plays on the song that was paused while the ad showed. The shared effects listener in
 * MusicPlayerHolder must already be set.
 */
public final class ResumePlaybackAction extends Lambda implements Function0 {
    public final AudioPlayerActivity activity;

    public ResumePlaybackAction(AudioPlayerActivity audioPlayerActivity) {
        super(0);
        this.activity = audioPlayerActivity;
    }

    @Override
    public final Object invoke() {
        AudioPlayerViewModel audioPlayerViewModel = activity.getAudioPlayerViewModel();
        PlaybackEffectsListener playbackEffectsListener = MusicPlayerHolder.cacheManager;
        // A null effects listener fails here and the song is not resumed.
        Intrinsics.checkNotNull(playbackEffectsListener);
        Playback player = PlaybackManager.getPlayer();
        if (player != null) {
            player.restore();
        }
        return Unit.INSTANCE;
    }
}
