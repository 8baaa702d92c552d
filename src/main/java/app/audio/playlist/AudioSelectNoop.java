/*
 * Shared one-argument callback that accepts an AudioItem, fails only if it is null, and otherwise
 * does nothing. Use INSTANCE where an audio handler is required but no action is wanted.
 */
package app.audio.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.media.AudioItem;

public final class AudioSelectNoop extends Lambda implements Function1 {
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
