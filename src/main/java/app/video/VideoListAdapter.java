/*
 * Binds a list of VideoItem records to RecyclerView rows. onBindViewHolder loads each thumbnail
 * through Glide and fills the title, duration, size, format and date text. It also attaches a
 * fresh row click listener, which opens the player, and a more-button listener, which opens the
 * action menu. A single VideoActionMenu is created lazily by VideoMoreClickListener, stored in
 * menu and shared by all rows. The adapter's viewModel reaches both listeners, so they use the
 * same view model.
 */
package app.video;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixtedex.video.feature.video.VideoActionMenu;

import app.media.VideoItem;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import ui.binding.VideoItemBinding;

import analytics.Analytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class VideoListAdapter extends RecyclerView.Adapter {
   /**
    * Null until the first more-button click; after that the same popup is reused and retargeted
    * for every row.
    */
   public VideoActionMenu menu;
   public final Activity activity;
   /**
    * Starts as Kotlin's EmptyList, so getItemCount is 0 until a new list is assigned.
    */
   public List<VideoItem> videos;
   public final VideoViewModel viewModel;
   public final Function1<VideoItem, Unit> onItemMenu;

   public VideoListAdapter(Activity context, VideoViewModel viewModel, Function1<VideoItem, Unit> onItemMenu) {
      this.activity = context;
      this.videos = EmptyList.INSTANCE;
      this.viewModel = viewModel;
      this.onItemMenu = onItemMenu;
   }

   @Override
   public int getItemCount() {
      return videos.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Each row gets its own binding; VideoViewHolder keeps direct references to its views.
      return new VideoViewHolder(VideoItemBinding.inflate(inflater, parent));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
      // Only VideoViewHolder instances are ever created by onCreateViewHolder, so this cast holds.
      VideoViewHolder holder = (VideoViewHolder) holder1;
      VideoItem video = videos.get(position);
      RequestManager requestManager = Glide.with(holder.itemView.getContext());
      String path = video.path;
      RequestBuilder<Drawable> glRequest = requestManager.load(path);
      // CENTER_OUTSIDE downsamples only as far as still covers the target in both dimensions, so
      // the thumbnail can fill its view.
      glRequest = glRequest.apply(new RequestOptions().set(DownsampleStrategy.OPTION, DownsampleStrategy.CENTER_OUTSIDE));
      // The result of listener is not reassigned, so into relies on listener modifying the same
      // builder.
      glRequest.listener(new ThumbnailBinder(video, holder, this));
      glRequest.into(holder.thumbnail);
      // New listeners are made on every bind so that each one captures the current row's video and
      // holder.
      holder.itemView.setOnClickListener(new VideoItemClickListener(video, holder, this));
      holder.moreButton.setOnClickListener(new VideoMoreClickListener(video, holder, this));
      holder.title.setText(video.displayName);
      holder.duration.setText(Analytics.formatDuration(video.duration));
      holder.size.setText(Analytics.formatSize(video.size));
      holder.format.setText(video.format);
      // A new formatter is made per bind; the pattern puts the day first, then the month, then the
      // four-digit year.
      SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
      // video.date is read as milliseconds since the epoch: 86400000 formats as 02/01/1970 in a
      // UTC time zone.
      String formattedDate = formatter.format(new Date(video.date));
      holder.date.setText(formattedDate);
   }

   /**
    * Non-static inner class, so each holder keeps a reference to its adapter.
    */
   public final class VideoViewHolder extends RecyclerView.ViewHolder {
      public final AppCompatImageView thumbnail;
      public final TextView format;
      public final TextView duration;
      public final AppCompatTextView title;
      public final AppCompatTextView date;
      public final AppCompatTextView size;
      public final ImageView moreButton;
      /**
       * Anchor view that VideoMoreClickListener uses to position the popup menu.
       */
      public final View morePoint;
      public VideoViewHolder(VideoItemBinding binding) {
         super(binding.rootView);
         this.thumbnail = binding.image;
         this.format = binding.format;
         this.duration = binding.duration;
         this.title = binding.title;
         this.date = binding.date;
         this.size = binding.size;
         this.moreButton = binding.more;
         this.morePoint = binding.morePoint;
      }
   }


}
