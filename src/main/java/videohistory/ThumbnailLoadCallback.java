package videohistory;

import android.graphics.drawable.Drawable;

import app.audio.ui.HolderClickListener;
import app.media.History;

public final class ThumbnailLoadCallback implements p4.d_2<Drawable> {
    public final VideoHistoryAdapter.ViewHolder holder;
    public final VideoHistoryAdapter adapter;
    public final History item;

    public ThumbnailLoadCallback(History item, VideoHistoryAdapter.ViewHolder holder, VideoHistoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void a(Object obj) {
        Drawable drawable = (Drawable) obj;
        this.holder.thumbnail.setImageDrawable(drawable);
        this.holder.itemView.setOnClickListener(
                new VideoItemClickListener(this.item, this.holder, this.adapter));
        this.holder.moreButton.setOnClickListener(
                new HolderClickListener(this.adapter, this.holder, this.item, 1));
    }

    /**
     * Sets nothing, so the row's listeners change only through a().
     */
    @Override
    public final void b() {}
}
