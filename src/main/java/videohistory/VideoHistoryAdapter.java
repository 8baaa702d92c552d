/*
 * Recycler adapter for the video history list. onCreateViewHolder inflates a VideoItemBinding and
 * caches its views in ViewHolder. onBindViewHolder fills those views from the History at that
 * position, starts a Glide thumbnail load, and attaches click listeners that carry the adapter,
 * item and holder. Taps reach the shared VideoViewModel and onItemClick through
 * VideoItemClickListener.
 */
package videohistory;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.media.History;
import analytics.Analytics;
import app.audio.ui.HolderClickListener;
import app.video.VideoViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixtedex.video.feature.video.VideoActionMenu;

import ui.binding.VideoItemBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;


public final class VideoHistoryAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final VideoViewModel viewModel;
    public VideoActionMenu actionMenu;
    public final Function1<History, Unit> onItemClick;
    /**
     * Public and replaced as a whole from outside; getItemCount and onBindViewHolder both index
     * this list by adapter position.
     */
    public List<History> items;

    public VideoHistoryAdapter(FragmentActivity activity, VideoViewModel viewModel) {
        this.activity = activity;
        // Starts as the empty list, so the adapter reports zero rows until items is assigned.
        this.items = EmptyList.INSTANCE;
        this.viewModel = viewModel;
        // Always ItemSelectionHandler, which only null-checks the History and returns Unit.
        this.onItemClick = VideoHistoryFragment.ItemSelectionHandler.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        History item = items.get(i);
        // The request manager comes from the row view's context, so the load is tied to that
        // context's lifecycle.
        RequestManager requestManager = Glide.with(holder.itemView.getContext());
        String thumbnailUrl = item.path;
        // Requests item.path as a Drawable into the thumbnail. Row and more-button click listeners
        // are attached here, whether or not the thumbnail loads.
        RequestBuilder<Drawable> request = requestManager.load(thumbnailUrl);
        // CENTER_OUTSIDE keeps the aspect ratio while decoding, so one side matches the requested
        // size and the other is at least as large.
        RequestBuilder<Drawable> styledRequest = request.apply(new RequestOptions().set(DownsampleStrategy.OPTION, DownsampleStrategy.CENTER_OUTSIDE));
        styledRequest.listener(new ThumbnailLoadCallback(item, holder, this));
        // into() starts the load, which is why the listener is attached first. It also replaces
        // any earlier request on this recycled ImageView.
        styledRequest.into(holder.thumbnail);
        // New listeners are created on every bind so they hold this row's current item and not one
        // from before recycling.
        holder.itemView.setOnClickListener(new VideoItemClickListener(item, holder, this));
        holder.moreButton.setOnClickListener(new HolderClickListener(this, holder, item, 1));

        holder.title.setText(item.displayName);
        holder.duration.setText(Analytics.formatDuration(item.duration));
        holder.size.setText(Analytics.formatSize(item.size));
        holder.format.setText(item.format);
        TextView tv = holder.date;
        long modifiedAt = item.date;
        // item.date is taken as epoch milliseconds and formatted in the default locale and time
        // zone. For example, 86400000 gives "02/01/1970" in a UTC zone. A new formatter is built
        // per bind.
        String formattedDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(modifiedAt));
        Intrinsics.checkNotNullExpressionValue(formattedDate, "format.format(date)");
        tv.setText(formattedDate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Views come from the parent's context, so they inherit the theme of the list they go
        // into.
        VideoItemBinding binding = VideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ViewHolder(binding);
    }

    /**
     * Looks up each row view once when the row is inflated. Every binding field is null-checked,
     * so a layout missing one of these views fails here and not during bind.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView thumbnail;
        public final TextView format;
        public final TextView duration;
        public final AppCompatTextView title;
        public final AppCompatTextView date;
        public final AppCompatTextView size;
        public final ImageView moreButton;
        public final View morePointView;

        public ViewHolder(VideoItemBinding binding) {
            super(binding.rootView);
            AppCompatImageView image = binding.image;
            Intrinsics.checkNotNullExpressionValue(image, "binding.image");
            this.thumbnail = image;
            TextView format = binding.format;
            Intrinsics.checkNotNullExpressionValue(format, "binding.format");
            this.format = format;
            TextView duration = binding.duration;
            Intrinsics.checkNotNullExpressionValue(duration, "binding.duration");
            this.duration = duration;
            AppCompatTextView title = binding.title;
            Intrinsics.checkNotNullExpressionValue(title, "binding.title");
            this.title = title;
            AppCompatTextView date = binding.date;
            Intrinsics.checkNotNullExpressionValue(date, "binding.date");
            this.date = date;
            AppCompatTextView size = binding.size;
            Intrinsics.checkNotNullExpressionValue(size, "binding.size");
            this.size = size;
            ImageView more = binding.more;
            Intrinsics.checkNotNullExpressionValue(more, "binding.more");
            this.moreButton = more;
            View morePoint = binding.morePoint;
            Intrinsics.checkNotNullExpressionValue(morePoint, "binding.morePoint");
            this.morePointView = morePoint;
        }
    }
}
