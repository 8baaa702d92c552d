package app.video;

import android.graphics.drawable.Drawable;

import app.media.VideoItem;

/**
 * Handles the loaded thumbnail drawable. Row click and the more button get their listeners here,
 * only after the image is shown.
 */
public final class ThumbnailBinder implements p4.d_2<Drawable> {
    public final VideoListAdapter.VideoViewHolder holder;
    public final VideoListAdapter adapter;
    public final VideoItem video;

    public ThumbnailBinder(VideoItem videoItem, VideoListAdapter.VideoViewHolder videoViewHolder, VideoListAdapter videoListAdapter) {
        this.holder = videoViewHolder;
        this.adapter = videoListAdapter;
        this.video = videoItem;
    }

    @Override
    public final void a(Drawable drawable) {
        holder.thumbnail.setImageDrawable(drawable);
        holder.itemView.setOnClickListener(new VideoItemClickListener(video, holder, adapter));
        holder.moreButton.setOnClickListener(new VideoMoreClickListener(video, holder, adapter));
    }

    /**
     * Left empty, so this path attaches no listeners to the row.
     */
    @Override // p4.d_2
    public final void b() {
    }
}
