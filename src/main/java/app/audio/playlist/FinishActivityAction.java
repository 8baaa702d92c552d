/*
 * No-argument action that closes the SelectAudioActivity it was built with by calling finish, for
 * use where a callback taking no arguments is expected.
 */
package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.ixtedex.video.feature.audio.playlist.SelectAudioActivity;


public final class FinishActivityAction extends Lambda implements Function0 {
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
