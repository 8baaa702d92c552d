package app.player.ui;

import android.view.View;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

/**
 * Skip-previous on the full player: plays the song before the current one.
 */
public final class SkipPreviousClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SkipPreviousClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((AudioPlayerActivity) target).getAudioPlayerViewModel().playPrevious();
    }
}
