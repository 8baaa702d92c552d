package app.audio.playlist;

import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.audio.playlist.SelectAudioActivity;

import app.media.AudioItem;
import ge.Unit;
import re.Callback1;
import se.Lambda;

/**
 * Toggles the tapped audio's selection in the activity's view model. The view model is looked up
 * on each call, not cached.
 */
public final class AudioSelectHandler extends Lambda implements Callback1 {
    public final SelectAudioActivity activity;

    public AudioSelectHandler(SelectAudioActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        AudioItem item = (AudioItem) obj;
        Intrinsics.checkNotNullParameter(item, "audio");
        this.activity.getViewModel().toggleAudioSelection(item);
        return Unit.INSTANCE;
    }
}
