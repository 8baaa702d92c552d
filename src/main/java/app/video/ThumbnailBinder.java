package app.video;

import android.graphics.drawable.Drawable;

import app.media.VideoItem;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Handles the loaded thumbnail drawable. Row click and the more button get their listeners when
 * the row is bound, whether or not the image loads.
 */
public final class ThumbnailBinder implements RequestListener<Drawable> {
    public final VideoListAdapter.VideoViewHolder holder;
    public final VideoListAdapter adapter;
    public final VideoItem video;

    public ThumbnailBinder(VideoItem videoItem, VideoListAdapter.VideoViewHolder videoViewHolder, VideoListAdapter videoListAdapter) {
        this.holder = videoViewHolder;
        this.adapter = videoListAdapter;
        this.video = videoItem;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.thumbnail.setImageDrawable(drawable);
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
