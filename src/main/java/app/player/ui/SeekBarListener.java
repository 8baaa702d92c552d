/*
 * Seek bar listener that seeks playback only when the user lets go of the thumb. Progress changes
 * and touch start do nothing, so dragging does not seek continuously.
 */
package app.player.ui;

import android.widget.SeekBar;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

import app.player.audio.PlaybackEffectsListener;
import app.player2.MusicPlayerHolder;
import kotlin.jvm.internal.Intrinsics;
import com.lzx.starrysky.manager.PlaybackManager;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioPlayerActivity activity;

    public SeekBarListener(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        AudioPlayerViewModel audioPlayerViewModel = activity.getAudioPlayerViewModel();
        Intrinsics.checkNotNull(seekBar);
        // The bar's progress is passed unchanged as the seek position, so the bar's range must be
        // in the units that seekTo takes.
        long progress = seekBar.getProgress();
        PlaybackEffectsListener playbackEffectsListener = MusicPlayerHolder.cacheManager;
        // A null shared effects listener throws here, and no seek happens.
        Intrinsics.checkNotNull(playbackEffectsListener);
        PlaybackManager.seekTo(progress, true);
    }
}
