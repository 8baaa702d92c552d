package app.audio.ui;

import android.view.View;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

/**
 * The repeat toggle of the full player: moves on to the next repeat mode.
 */
public final class RepeatClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RepeatClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((AudioPlayerActivity) target).getAudioPlayerViewModel().performAction();
    }
}
