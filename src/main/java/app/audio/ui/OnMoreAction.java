package app.audio.ui;

import app.media.AudioItem;

public final class OnMoreAction extends se.i_2 implements re.a_2 {
    public final AudioAdapter adapter;
    public final AudioItem item;

    public OnMoreAction(AudioAdapter adapter, AudioItem item) {
        super(0);
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Passes the captured item to the adapter's onRemove callback.
     */
    @Override
    public final Object l() {
        this.adapter.onRemove.invoke(this.item);
        return ge.l_2.a;
    }
}
