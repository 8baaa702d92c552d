/*
 * Zero-argument callback that passes its captured item to the adapter's onItemClick and returns
 * Unit.
 */
package app.audio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.media.AudioItem;

public final class OnItemClickAction extends Lambda implements Function0 {
    public final AudioAdapter adapter;
    public final AudioItem item;

    public OnItemClickAction(AudioAdapter adapter, AudioItem item) {
        super(0);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.adapter.onItemClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
