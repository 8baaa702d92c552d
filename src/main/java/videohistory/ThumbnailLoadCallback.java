/*
 * Glide listener for one history row's thumbnail. On success it puts the drawable into the
 * holder's thumbnail itself and returns true, which tells Glide the event was handled so the
 * target is not updated again. On failure it returns false, so Glide's normal failure handling for
 * the target still runs.
 */
package videohistory;

import android.graphics.drawable.Drawable;

import app.media.History;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ThumbnailLoadCallback implements RequestListener<Drawable> {
    public final VideoHistoryAdapter.ViewHolder holder;
    public final VideoHistoryAdapter adapter;
    public final History item;

    public ThumbnailLoadCallback(History item, VideoHistoryAdapter.ViewHolder holder, VideoHistoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.thumbnail.setImageDrawable(drawable);
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
