package app.audio.ui;

import app.media.AudioItem;

public final class OnItemClickAction extends se.i_2 implements re.a_2 {
    public final AudioAdapter adapter;
    public final AudioItem item;

    public OnItemClickAction(AudioAdapter adapter, AudioItem item) {
        super(0);
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Hands the item captured at bind time to the adapter's onItemClick callback.
     */
    @Override
    public final Object l() {
        this.adapter.onItemClick.invoke(this.item);
        return ge.l_2.a;
    }
}
