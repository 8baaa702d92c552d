/*
 * Handler for a tapped AudioItem: it passes the item to the SelectAudioActivity view model's
 * toggleAudioSelection and returns Unit, so it fits where a one-argument audio callback is
 * expected.
 */
package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.audio.playlist.SelectAudioActivity;

import app.media.AudioItem;

public final class AudioSelectHandler extends Lambda implements Function1 {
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
