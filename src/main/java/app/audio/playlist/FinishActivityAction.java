package app.audio.playlist;

import com.ixtedex.video.feature.audio.playlist.SelectAudioActivity;

import ge.Unit;
import re.Action0;
import se.Lambda;

/**
 * Zero-argument action that closes the given SelectAudioActivity when invoked.
 */
public final class FinishActivityAction extends Lambda implements Action0 {
    public final SelectAudioActivity activity;

    public FinishActivityAction(SelectAudioActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
