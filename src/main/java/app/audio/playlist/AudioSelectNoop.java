package app.audio.playlist;

import kotlin.jvm.internal.Intrinsics;

import app.media.AudioItem;
import ge.Unit;
import re.Callback1;
import se.Lambda;

/**
 * Stateless callback that accepts an AudioItem and does nothing. The shared INSTANCE serves every
 * caller.
 */
public final class AudioSelectNoop extends Lambda implements Callback1 {
    public static final AudioSelectNoop INSTANCE = new AudioSelectNoop();

    public AudioSelectNoop() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AudioItem) obj, "it");
        return Unit.INSTANCE;
    }
}
